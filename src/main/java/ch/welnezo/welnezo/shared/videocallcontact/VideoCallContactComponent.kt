/*
 * Dagger component injecting the video call contact activity, taking bindings from
 * VideoCallContactModule and the listed parent component, with ActivityScope instances per
 * component.
 */
package ch.welnezo.welnezo.shared.videocallcontact

import ch.welnezo.welnezo.shared.services.ActivityScope
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import ch.welnezo.welnezo.shared.videocallcontact.controllers.VideoCallContactActivity
import dagger.Component

@ActivityScope
@Component(
    modules = [VideoCallContactModule::class], dependencies = [AutoScout24Component::class]
)
interface VideoCallContactComponent {

    fun inject(target: VideoCallContactActivity)
}
