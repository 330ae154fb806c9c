/*
 * Supplies instances of TranslationBlockUiModelTransformerImpl to Dagger. get and newInstance
 * return a new transformer on each call, while create hands out one shared factory.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock;

import dagger.internal.Factory;

public final class TranslationBlockUiModelTransformerImpl_Factory
    implements Factory<TranslationBlockUiModelTransformerImpl> {
  @Override
  public TranslationBlockUiModelTransformerImpl get() {
    return newInstance();
  }

  public static TranslationBlockUiModelTransformerImpl_Factory create() {
    // The holder class is only loaded on first access, so the shared factory is created lazily,
    // and JVM class initialisation makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static TranslationBlockUiModelTransformerImpl newInstance() {
    return new TranslationBlockUiModelTransformerImpl();
  }

  private static final class InstanceHolder {
    private static final TranslationBlockUiModelTransformerImpl_Factory INSTANCE = new TranslationBlockUiModelTransformerImpl_Factory();
  }
}
