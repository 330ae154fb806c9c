/*
 * Shares one insertion component among callers by reference counting: the first get builds it,
 * later gets reuse it, and it is dropped once releases balance the gets.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public final class InsertionUtil {

    private static InsertionComponent insertionComponent;
    private static int refCount;

    public static InsertionComponent getInsertionComponent(final AutoScout24Component autoScout24Component) {

        // When a component already exists, the AutoScout24Component passed in is ignored.
        if (insertionComponent == null) {
            insertionComponent = DaggerInsertionComponent.builder()
                    .autoScout24Component(autoScout24Component)
                    .build();
            refCount = 1;
        } else {
            refCount++;
        }

        return insertionComponent;

    }

    public static void releaseInsertionComponent() {
        refCount--;
        // Clamping to zero keeps surplus releases from making the count negative; for example, two
        // gets and then two releases drop the component, and the next get builds a new one.
        if (refCount <= 0){
            insertionComponent = null;
            refCount = 0;
        }
    }



}
