/*
 * Exposes three persisted settings under one preference group: a detail count, a
 * feedback-interacted flag, and a map of expand-section states stored as Gson JSON. Every getter
 * reads the store afresh and every setter writes straight through, so nothing is cached between
 * calls.
 */
package ch.welnezo.vehicledetailfeature.utils

import ch.welnezo.core.PreferencesManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

class VehicleDetailSharedPreferences @Inject constructor(
    private val sharedPreferencesManager: PreferencesManager,
    private val gson: Gson
) {
    /**
     * Reads 0 when nothing has been stored.
     */
    var newDetailCountTime: Int
        get() = sharedPreferencesManager.getInt(PREFERENCE_SETTING, KEY_NEW_DETAIL_COUNT_TIME, 0)
        set(count) {
            sharedPreferencesManager.putInt(PREFERENCE_SETTING, KEY_NEW_DETAIL_COUNT_TIME, count)
        }

    var isFeedbackInteracted: Boolean
        get() = sharedPreferencesManager.getBoolean(PREFERENCE_SETTING, KEY_IS_FEEDBACK_INTERACTED, false)
        set(value) {
            sharedPreferencesManager.putBoolean(PREFERENCE_SETTING, KEY_IS_FEEDBACK_INTERACTED, value)
        }

    /**
     * Each get returns a newly parsed map, so changing it in place does not persist anything.
     * Assign the whole map back to save it.
     */
    var isExpandSectionOpen: HashMap<Int, Boolean>
        get() = getSavedExpandSections()
        set(value) = saveExpandSections(value)

    private fun getSavedExpandSections(): HashMap<Int, Boolean> {
        val expandSectionsJson = sharedPreferencesManager.getString(PREFERENCE_SETTING, KEY_IS_EXPAND_SECTION_OPEN)
        // Missing or empty JSON yields an empty map instead of null.
        return if (expandSectionsJson.isNullOrEmpty()) {
            HashMap()
        } else {
            // The TypeToken keeps the generic map type for Gson. JSON object keys are strings, and
            // this type lets Gson turn them back into Int keys.
            val type: Type = object:
                TypeToken<HashMap<Int, Boolean>>() {}.type
            gson.fromJson(expandSectionsJson, type)
        }
    }

    private fun saveExpandSections(value: HashMap<Int, Boolean>) {
        val expandSectionsJson = gson.toJson(value)
        sharedPreferencesManager.putString(PREFERENCE_SETTING, KEY_IS_EXPAND_SECTION_OPEN, expandSectionsJson)
    }

    companion object {
        private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"
        private const val KEY_NEW_DETAIL_COUNT_TIME = "KEY_NEW_DETAIL_COUNT_TIME"
        private const val KEY_IS_FEEDBACK_INTERACTED = "KEY_IS_FEEDBACK_INTERACTED"
        private const val KEY_IS_EXPAND_SECTION_OPEN = "KEY_IS_EXPAND_SECTION_OPEN"
    }
}
