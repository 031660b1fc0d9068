/*
 * Models a service request built up step by step from a blank Request().
 * validateRequestDynamicFields counts any non-null value as filled, so a blank value passes unless
 * processDynamicField has first turned it into null; no fields at all gives true.
 */
package ru.velrefen.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Request(
    var id: Long = 0,
    var subject: String? = null,
    var service: Service = Service(),
    var serviceId: Long? = null,
    var serviceName: String? = null,
    var price: Float = 0f,
    var item: ConfigurationItem? = null,
    var serviceProductCount: Int = -1,
    var description: String? = null,
    var dynamicFields: List<ObjectDynamicField> = emptyList(),
    var slotReservationForm: DateRequest? = null,
    var photos: ArrayList<AttachedFile> = arrayListOf(),
    var files: ArrayList<AttachedFile> = arrayListOf()
) : Parcelable {

    /** The number shown to the user, "№ 42". */
    val idLabel: String get() = "№ $id"

    /** Starts the form with fresh copies of the service's fields, so edits leave the service as it was. */
    fun createDynamicFieldsFromService() {
        // The copy is shallow: each DynamicField and attachedFile object is still the one the
        // service holds; only the value and attachedFile slots are new.
        dynamicFields = service.serviceDynamicFields.orEmpty().map { it.copy() }
    }

    fun addPhoto(photo: AttachedFile) {
        photos.add(photo)
    }

    fun addFile(file: AttachedFile) {
        files.add(file)
    }

    /** True when every required field has a value. */
    fun validateRequestDynamicFields(): Boolean = 
        dynamicFields.all { !it.dynamicField.isRequired || it.value != null }
}
