/*
 * Lets callers create a RegisterModule through a public static method, since the module class
 * itself is package-private.
 */
package ch.welnezo.welnezo.account.register;

public final class RegisterModule_Proxy {
  private RegisterModule_Proxy() {
  }

  public static RegisterModule newInstance() {
    return new RegisterModule();
  }
}
