package ch.welnezo.welnezo

import android.app.TaskStackBuilder
import android.content.Context
import android.os.Bundle
import android.os.UserHandle
import android.view.WindowManager
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * What a device does where Robolectric's own shadows do less, for the launcher
 * (`@Config(shadows = [ShadowPopupWindow::class, ShadowListPopupWindow::class, ShadowTaskStackBuilder::class])`):
 * a popup window (a dropdown, a spinner's list) is a window of its own, laid out, drawn and
 * tapped; android.app.TaskStackBuilder's activities are started, as the androidx one's are.
 */
@Implements(PopupWindow::class)
class ShadowPopupWindow {
    @RealObject
    private lateinit var popup: PopupWindow

    @Implementation
    protected fun invokePopup(params: WindowManager.LayoutParams) {
        reflector(PopupWindowReflector::class.java, popup).invokePopup(params)
    }

    @ForType(PopupWindow::class)
    interface PopupWindowReflector {
        @Direct
        fun invokePopup(params: WindowManager.LayoutParams)
    }
}

@Implements(ListPopupWindow::class)
class ShadowListPopupWindow {
    @RealObject
    private lateinit var popup: ListPopupWindow

    @Implementation
    protected fun show() {
        reflector(ListPopupWindowReflector::class.java, popup).show()
    }

    @ForType(ListPopupWindow::class)
    interface ListPopupWindowReflector {
        @Direct
        fun show()
    }
}

@Implements(TaskStackBuilder::class)
class ShadowTaskStackBuilder {
    @RealObject
    private lateinit var builder: TaskStackBuilder

    @Implementation
    protected fun startActivities(options: Bundle?, user: UserHandle): Int {
        val context = ReflectionHelpers.getField<Context>(builder, "mSourceContext")
        // The user argument is ignored, 0 is returned whatever the start gives, and an empty
        // intent list is not refused, while Android's TaskStackBuilder throws
        // IllegalStateException when no intents were added.
        ShadowInstrumentation.getInstrumentation().execStartActivities(context, null, null, null, builder.intents, options)
        return 0
    }
}
