/*
 * Turns login screen events into pushes to the IGtmService. Each push uses the same event category
 * with its own action name, and only the register view adds extra data layer properties. The same
 * IGtmService is also handed to the base class.
 */
package ch.welnezo.welnezo.account.login.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.HashMap;

public class LoginTrackingService extends BaseTrackingService implements ILoginTrackingService {
  /**
   * Kept here as well as in the base class so these methods can push events directly.
   */
  private final IGtmService mGtmService;

  public LoginTrackingService(Application application, IGtmService gtmService) {
    super(application, gtmService);

    mGtmService = gtmService;
  }

  @Override
  public void requestPassword() {
    mGtmService.pushEvent("app_Interaction_PI-Account", "Request_Password");
  }

  @Override
  public void login() {
    mGtmService.pushEvent("app_Interaction_PI-Account", "Login");
  }

  @Override
  public void loginFailed() {
    mGtmService.pushEvent("app_Interaction_PI-Account", "Login_Failed");
  }

  @Override
  public void viewRegister() {
    HashMap<String, Object> dataLayerProperties = new HashMap<>();
    // Marks the register view as opened from the menu; the map travels with the event as extra
    // properties.
    dataLayerProperties.put("referralType", "From_Menu");

    mGtmService.pushEvent("app_Interaction_PI-Account", "View_Register", dataLayerProperties);
  }
}
