/*
 * Declares the activity-scoped Dagger component for the feedback screen, which takes shared
 * services from AutoScout24Component and feedback objects from FeedbackModule. Its only operation
 * fills a FeedbackActivity's fields.
 */
package ch.welnezo.welnezo.feedback;

import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@Component(
        dependencies =  AutoScout24Component.class,
        modules = FeedbackModule.class
)
@ActivityScope
public interface FeedbackComponent {

    /**
     * Inject a FeedbackActivity.
     * @param activity Activity to inject.
     */
    void inject(FeedbackActivity activity);
}
