/*
 * Declares the component method that injects a ContactPageFragment's dependencies.
 */
package app.contact;

import com.rentalia.gc_sng_ui.more_pages.contact.ContactPageFragment;

public interface ContactPageInjector {
    void inject(ContactPageFragment contactPageFragment);
}
