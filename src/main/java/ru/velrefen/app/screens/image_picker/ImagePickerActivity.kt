/*
 * Opens the system document picker on first creation. The result callback caps the chosen Uris,
 * packs them into the result and finishes the activity.
 */
package ru.velrefen.app.screens.image_picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.helpers.MediaHelper

/**
 * Picks up to EXTRA_MAX_PHOTO_TO_ADD images through the system's picker and hands them back as
 * the Uri list PHOTO_PATH_LIST; backing out of the picker cancels.
 */
@AndroidEntryPoint
class ImagePickerActivity : Hilt_ImagePickerActivity() {

    /**
     * Registered at construction, since results can only be registered before the activity starts.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val maxCount = intent.getIntExtra(EXTRA_MAX_PHOTO_TO_ADD, 1)
        // A non-OK result or missing data gives null, which leads to a cancel. take caps the list,
        // so 5 picks with a maximum of 3 return the first 3.
        val photos = result.data?.takeIf { result.resultCode == Activity.RESULT_OK }
            ?.let { MediaHelper.getGalleryListPath(it) }?.take(maxCount)
        if (photos.isNullOrEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PHOTO_PATH_LIST, ArrayList(photos)))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the result still reaches this callback, so launching again would open a
        // second picker.
        if (savedInstanceState == null) {
            picker.launch(
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(EXTRA_MAX_PHOTO_TO_ADD, 1) > 1)
            )
        }
    }

    companion object {
        const val EXTRA_MAX_PHOTO_TO_ADD = "ImagePickerActivity.EXTRA_MAX_PHOTO_TO_ADD"
        const val PHOTO_PATH_LIST = "photo_path_list"
    }
}
