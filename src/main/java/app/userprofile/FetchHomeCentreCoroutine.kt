package app.userprofile

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel

suspend fun PersonalDetailsViewModel.fetchHomeCentre() {
    // A single read. Later changes to the settings are not observed, and loading is not touched.
    selectedItem.value = appDataRepository.getSettings()
}

/**
 * The name the personal details screen calls fetchHomeCentre by.
 */
suspend fun PersonalDetailsViewModel.fetchHomeCentreDataFromDb() = fetchHomeCentre()
