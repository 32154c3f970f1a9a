package app

import com.rentalia.stewarts_gc.R
import org.junit.Test

class StartupTest : AppTest() {
    @Test
    fun aNewUserSeesTheServersTextsOnOnboardingPageOne() {
        start()
        waitForDestination(R.id.onboarding_destination1)
        waitForText("Scan your plants and products as you shop.")
    }
}
