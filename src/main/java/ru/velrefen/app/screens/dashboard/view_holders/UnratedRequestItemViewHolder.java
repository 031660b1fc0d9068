/*
 * Binds one request row: the id label, the service name, a background plate tinted with the
 * service color, and the service icon. It is a plain holder of views found in the item view it is
 * given, and bind may be called again for another request.
 */
package ru.velrefen.app.screens.dashboard.view_holders;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.velrefen.R;
import ru.velrefen.domain.models.Request;
import ru.velrefen.domain.models.Service;
import ru.velrefen.helpers.ImagesHelper;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

public class UnratedRequestItemViewHolder {

    private final ImageView serviceIcon;
    private final TextView requestId;
    private final TextView serviceName;
    private final View servicePlate;

    public UnratedRequestItemViewHolder(View itemView) {
        servicePlate = itemView.findViewById(R.id.service_plate_parent);
        serviceIcon = itemView.findViewById(R.id.service_icon);
        requestId = itemView.findViewById(R.id.request_id);
        serviceName = itemView.findViewById(R.id.service_name);
    }

    /**
     * request must not be null. When it has no service, the name is cleared and the icon URL base
     * stays empty. The plate's color filter is left untouched, so a filter from an earlier bind
     * remains.
     */
    public void bind(Request request) {
        requestId.setText(request.getIdLabel());
        Service service;
        String iconUrlBase = "";
        if ((service = request.getService()) != null) {
            serviceName.setText(service.getName());
            iconUrlBase =  service.getIconUrlBase();
            servicePlate.getBackground().setColorFilter(service.getColor(), PorterDuff.Mode.SRC_ATOP);
        } else {
            serviceName.setText("");
        }
        // The tint is set before the icon load call, using the same on_bkg_emphasis_category color
        // that is passed to it.
        serviceIcon.setColorFilter(ContextCompat.getColor(VelrefenSdkConfigManager.INSTANCE.getApplicationContext(), R.color.on_bkg_emphasis_category), PorterDuff.Mode.SRC_ATOP);
        ImagesHelper.showServiceIcon("moe", serviceIcon, iconUrlBase, R.color.on_bkg_emphasis_category, R.drawable.ic_default_service, true);
    }
}
