/*
 * Turns each fresh contact page value into a complete HTML document and loads it into the
 * fragment's WebView. A CSS header with colors from the fragment's resources comes first. It is
 * followed by one bordered block per location, holding its name, address, description, a table of
 * regular hours and, when present, a table of additional dated hours. Every data string passes
 * through text() before insertion.
 */
package app.contact;

import android.text.TextUtils;
import android.webkit.WebView;

import com.rentalia.gc_sng_business.entities.dto.ContactPageAdditionalHour;
import com.rentalia.gc_sng_business.entities.dto.ContactPageDataDTO;
import com.rentalia.gc_sng_business.entities.dto.ContactPageLocationDTO;
import com.rentalia.gc_sng_business.entities.dto.ContactPageOpeningHour;
import com.rentalia.gc_sng_ui.more_pages.contact.ContactPageFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Observer that builds an HTML page of the contact locations with their opening hours and loads
 * it into the WebView.
 */
public final class ContactPageWebObserver implements Observer {
    public final ContactPageFragment fragment;

    public ContactPageWebObserver(ContactPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every DTO string passes through here before entering the HTML, and null becomes empty.
     * Example: "Tom & Co <Main>" becomes "Tom &amp; Co &lt;Main&gt;".
     */
    private static String text(String value) {
        return value != null ? TextUtils.htmlEncode(value) : "";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object o) {
        OneTimeValue<ContactPageDataDTO> pageContent = (OneTimeValue<ContactPageDataDTO>) o;
        ContactPageDataDTO json;
        // A value already marked consumed, or one whose take() yields null, is skipped, so the
        // WebView keeps the page it last showed.
        if (!pageContent.consumed && (json = pageContent.take()) != null) {
            // trimIndent drops the leading and trailing blank lines and the shared indentation of
            // the header. The three colors are spliced into the CSS as the strings returned by
            // getColorRgbaString.
            String html = kotlin.text.StringsKt.trimIndent(""
                    + "\n            <!DOCTYPE html>\n                <html>\n                <head>\n"
                    + "                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>\n"
                    + "                <link href='https://fonts.googleapis.com/css?family=Roboto' rel='stylesheet'>\n"
                    + "                <style>\n                body {\n                    font-family: 'Roboto', sans-serif;\n"
                    + "                    font-size: 14px;\n                    padding: 0px;\n"
                    + "                    background-color: "
                    + fragment.getColorRgbaString(R.color.sngVCBackgroundColor)
                    + ";\n                }\n                td {\n                    padding-right: 8px;\n                }\n                .block {\n                    background-color: "
                    + fragment.getColorRgbaString(R.color.sngSVBackgroundColor)
                    + ";\n                    color: black;\n                    border: 2px solid rgb(211,211,211);\n                    border-radius: 8px;\n                    margin: 16px 8px 16px 8px;\n                    padding: 16px;\n                }\n                .title {\n                    margin: 0px;\n                    padding: 0px 0px 4px 0px;\n                    font-size: 22px;\n                    color: "
                    + fragment.getColorRgbaString(R.color.colorPrimary)
                    + ";\n                    font-weight: 600;\n                }\n                .address {\n                    text-transform: uppercase;\n                    font-weight: 540;\n                    font-size: 12px;\n                }\n                table {\n                    margin: 8px 0px 8px 0px;\n                }\n                tr {\n                    margin: 2px 8px 2px 8px;\n                }\n                .day {\n                    font-weight: 600;\n                }\n                </style>\n                </head>\n                <body>\n        ");

            // With null locations the body stays empty, but a complete page is still loaded.
            List<ContactPageLocationDTO> locations = json.getLocations();
            if (locations != null) {
                for (ContactPageLocationDTO location : locations) {
                    // Each location opens a .block div, which is closed after its tables.
                    html += ""
                            + "<div class=\"block\">"
                            + "<div class=\"title\">" + text(location.getName()) + "</div>"
                            + "<div class=\"address\">" + text(location.getAddress()) + "</div>"
                            + "<div>" + text(location.getDescription()) + "</div>";

                    List<ContactPageOpeningHour> hours = location.getHours();
                    // Only null skips the regular-hours table. An empty list still emits an empty
                    // table, unlike the additional hours below, which need at least one entry.
                    if (hours != null) {
                        html += "<div>";
                        String table = "<table><tbody>";
                        for (ContactPageOpeningHour hour : hours) {
                            // One row per entry: the day in bold through the .day class, then the
                            // time.
                            table += "<tr>"
                                    + "<td class=\"day\">" + text(hour.getDay()) + "</td>"
                                    + "<td>" + text(hour.getTime()) + "</td>"
                                    + "</tr>";
                        }
                        html += table + "</tbody>" + "</table>";
                        html += "</div>";
                    }

                    List<ContactPageAdditionalHour> additionalHours = location.getAdditionalHours();
                    if (additionalHours != null && !additionalHours.isEmpty()) {
                        html += "<div>";
                        String table = "<table><tbody>";
                        for (ContactPageAdditionalHour hour : additionalHours) {
                            // Each additional hour takes two rows: a bold title row, then a row
                            // with its date and either its time or Closed.
                            table += ""
                                    + "<tr>"
                                    + "<td class=\"day\">" + text(hour.getTitle()) + "</td>"
                                    + "</tr>"
                                    + "<tr>"
                                    + "<td>" + text(hour.getDate()) + "</td>";
                            // Only an explicit false shows the time, so getClosed() returning true
                            // or null both print Closed. Example: closed null with time "9-5"
                            // renders Closed, not 9-5.
                            if (Boolean.FALSE.equals(hour.getClosed())) {
                                table += "<td>" + text(hour.getTime()) + "</td>";
                            } else {
                                table += "<td>Closed</td>";
                            }
                            table += "</tr>";
                        }
                        html += table + "</tbody>" + "</table>";
                        html += "</div>";
                    }

                    html += "</div>";
                }
            }

            // The closing tags are appended after trimIndent, so they keep their indentation,
            // which the HTML ignores.
            html = ""
                    + html
                    + "\n                </body>\n                </html>\n            ";
            WebView webView = (WebView) fragment.findCachedViewById(R.id.webView);
            // A null base URL leaves relative links unresolved, but the stylesheet link is
            // absolute and does not depend on it. The MIME type's charset and the encoding
            // argument both say UTF-8.
            webView.loadDataWithBaseURL(null, html != null ? html : "", "text/html; charset=utf-8", "UTF-8", null);
        }
    }
}
