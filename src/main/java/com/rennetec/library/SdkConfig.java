package com.rennetec.library;

/**
 * A process-wide singleton that fills in the default server endpoints when it is first created.
 */
public class SdkConfig extends SdkSettingsBase {

    protected static volatile SdkConfig instance;


    protected SdkConfig() {

    }


    public static SdkConfig getInstance() {
        // Double-checked locking: instanceLock ensures only one thread creates the instance and
        // sets the defaults, and the volatile field is published only after the defaults are set.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    SdkConfig created = new SdkConfig();

                    // The endpoint statics are set only when the instance is first created, so
                    // setters called earlier are overwritten here and setters called later stay in
                    // effect.
                    serverHost = "manager.vendor.example";
                    serverTenant = "vendor";
                    shortDomain = "shortlink.example";
                    managerUrl = "https://manager.vendor.example/";
                    apiUrl = "https://manager_api.vendor.example/";
                    baseUrl = "https://manager.vendor.example";
                    instance = created;
                }
            }
        }

        return instance;
    }
}
