/*
 * Builds a new single-date MaterialDatePicker on every invocation, limited to the date-of-birth
 * window stated below.
 */
package com.rentalia.gc_sng_ui.user_profile

import android.os.Bundle
import com.rentalia.stewarts_gc.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.SingleDateSelector
import java.util.Calendar

// Date of birth picker: selectable from 100 to 10 years back, opening 18 years back
internal object DatePickerFactory : Function0<MaterialDatePicker<Long>> by ({
    val calendar = Calendar.getInstance()
    val maxYear = calendar[Calendar.YEAR]
    /**
     * clear() drops the current day and time, so each timeInMillis below is local midnight on 1
     * January of the year that was set.
     */
    calendar.clear()
    /**
     * For a current year Y, the start is 1 January of Y-100 and the end is 1 January of Y-10, and
     * the picker opens on January of Y-18.
     */
    calendar[Calendar.YEAR] = maxYear - 100
    calendar[Calendar.MONTH] = Calendar.JANUARY

    val minDateCal = calendar.timeInMillis

    calendar[Calendar.YEAR] = (maxYear - 10)
    calendar[Calendar.MONTH] = Calendar.JANUARY
    val maxDateCal = calendar.timeInMillis


    calendar[Calendar.YEAR] = (maxYear - 18)
    calendar[Calendar.MONTH] = Calendar.JANUARY
    val openAtDateCal = calendar.timeInMillis

    val constraints = CalendarConstraints.Builder()
            .setOpenAt(openAtDateCal)
            .setStart(minDateCal)
            .setEnd(maxDateCal)
            .build()

    val dateSelector = SingleDateSelector()
    /**
     * The picker is configured only through its arguments bundle under these string keys rather
     * than through a builder, so each key must match the name the picker reads.
     */
    val datePicker = MaterialDatePicker<Long>()
    val extras = Bundle()
    extras.putInt("OVERRIDE_THEME_RES_ID", 0)
    extras.putParcelable("DATE_SELECTOR_KEY", dateSelector)
    extras.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints)
    extras.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title)
    extras.putCharSequence("TITLE_TEXT_KEY", null)
    extras.putInt("INPUT_MODE_KEY", 0)
    datePicker.arguments = extras
    datePicker

}) {}
