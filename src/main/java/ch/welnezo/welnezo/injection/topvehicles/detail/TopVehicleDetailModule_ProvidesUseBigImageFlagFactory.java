/*
 * Factory for the image-size flag: get() reads the flag from the module and boxes it as a Boolean.
 */
package ch.welnezo.welnezo.injection.topvehicles.detail;

import dagger.internal.Factory;

public final class TopVehicleDetailModule_ProvidesUseBigImageFlagFactory implements Factory<Boolean> {
    private final TopVehicleDetailModule module;

    public TopVehicleDetailModule_ProvidesUseBigImageFlagFactory(TopVehicleDetailModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return providesUseBigImageFlag(module);
    }

    public static TopVehicleDetailModule_ProvidesUseBigImageFlagFactory create(TopVehicleDetailModule module) {
        return new TopVehicleDetailModule_ProvidesUseBigImageFlagFactory(module);
    }

    /**
     * Returns the primitive directly with no null check, since a primitive boolean cannot be null.
     */
    public static boolean providesUseBigImageFlag(TopVehicleDetailModule instance) {
        return instance.providesUseBigImageFlag();
    }
}
