/*
 * Abstract data binding for a location row: the constructor keeps the city and name text views,
 * and subclasses implement the setters that store a click handler and a location and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bratemex.LocationClickHandler;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;

public abstract class GardenLocationBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView cityText;
    public final TextView nameText;
    public LocationClickHandler mHandler;
    /**
     * Source of the name and city texts shown in the row.
     */
    public BrateMexLocationDTO mLocation;

    static {
        NONE = 0;
    }

    public GardenLocationBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.cityText = textView;
        this.nameText = textView2;
    }

    public abstract void setHandler(LocationClickHandler locationClickHandler);

    public abstract void setLocation(BrateMexLocationDTO brateMexLocationDTO);
}
