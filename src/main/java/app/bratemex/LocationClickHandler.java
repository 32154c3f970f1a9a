package app.bratemex;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;

import d.s;

public final class LocationClickHandler {
    public final d.x.b.l_2<BrateMexLocationDTO, s> clickListener;

    public LocationClickHandler(d.x.b.l_2<? super BrateMexLocationDTO, s> clickListener) {
        // Unchecked cast narrowing the wildcard; the listener is only ever given locations.
        this.clickListener = (d.x.b.l_2<BrateMexLocationDTO, s>) clickListener;
    }
}
