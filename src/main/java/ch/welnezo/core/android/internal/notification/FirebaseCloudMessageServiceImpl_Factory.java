/*
 * Supplies FirebaseCloudMessageServiceImpl objects that need no dependencies, so one stateless
 * factory can be shared by all callers.
 */
package ch.welnezo.core.android.internal.notification;

import dagger.internal.Factory;

public final class FirebaseCloudMessageServiceImpl_Factory implements Factory<FirebaseCloudMessageServiceImpl> {
  @Override
  public FirebaseCloudMessageServiceImpl get() {
    return newInstance();
  }

  public static FirebaseCloudMessageServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCloudMessageServiceImpl newInstance() {
    return new FirebaseCloudMessageServiceImpl();
  }

  /**
   * This holder class loads on the first create() call, giving one lazily built factory whose
   * setup the JVM runs once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FirebaseCloudMessageServiceImpl_Factory INSTANCE = new FirebaseCloudMessageServiceImpl_Factory();
  }
}
