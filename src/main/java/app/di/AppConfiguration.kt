/*
 * Reads the base URL once per instance, when the object is constructed.
 */
package app.di

/**
 * The app's settings. The API base URL comes from the system property "api.base.url" (ending in
 * a slash), by default the API server on this machine.
 */
class AppConfiguration {
    val apiBaseUrl: String = System.getProperty("api.base.url", "http://localhost:8080/")
}
