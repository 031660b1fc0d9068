/*
 * Draws one DynamicField per entry, stacked full width with 16 dp between them. Every edit and
 * image request goes up through the two callbacks with the field's id, so the caller owns the
 * values and redraws with a new list.
 */
package ru.velrefen.modern.ui.screens.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Date
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.ui.components.dynamic_fields.DynamicField

/**
 * The service's own fields of a request form, in the list's order; after a refused send, the
 * required ones still empty are marked.
 */
@Composable
fun DynamicFieldsFragment(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    isDynamicFieldFillError: Boolean,
    dynamicFieldsList: List<ObjectDynamicField>,
    onDynamicFieldValueChanged: (Long, String?, Date?) -> Unit,
    onAddImageClick: (Long) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // A field is marked in error only when the form's error flag is set, the field is required
        // and its value is null. A required field holding an empty string is therefore not marked.
        // A null field name is shown as empty.
        dynamicFieldsList.forEach { field ->
            DynamicField(
                activity = activity,
                id = field.dynamicField.id,
                type = field.dynamicField.type,
                name = field.dynamicField.name.orEmpty(),
                value = field.value,
                attachedImageFile = field.attachedFile,
                variants = field.valuesForSelect,
                isError = isDynamicFieldFillError && field.dynamicField.isRequired && field.value == null,
                isRequired = field.dynamicField.isRequired,
                onValueChange = onDynamicFieldValueChanged,
                onAddImageClick = onAddImageClick
            )
        }
    }
}
