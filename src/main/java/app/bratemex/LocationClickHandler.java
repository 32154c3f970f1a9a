/*
 * Carries the location callback that each row binding receives through setHandler. clickListener
 * takes the chosen BrateMexLocationDTO and returns Unit.
 */
package app.bratemex;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationClickHandler {
    public final Function1<BrateMexLocationDTO, Unit> clickListener;

    public LocationClickHandler(Function1<? super BrateMexLocationDTO, Unit> clickListener) {
        this.clickListener = (Function1<BrateMexLocationDTO, Unit>) clickListener;
    }
}
