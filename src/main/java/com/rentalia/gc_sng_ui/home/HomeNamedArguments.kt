/*
 * Factory functions named like the Java classes, so Kotlin callers in this package build them as
 * if calling constructors.
 */
package com.rentalia.gc_sng_ui.home

import app.cache.OneTimeValue
import app.changepassword.util.ClickHandler
import app.home.AccountSection

// The home screen builds its Java adapter and observers with Kotlin named arguments, which Java
// constructors don't take: the same constructors, under the parameter names the screen passes.
private typealias JavaHomeAdapter = app.home.HomeAdapter
/**
 * The aliases name the Java classes so the functions below, which share their simple names here,
 * call the constructors and not themselves.
 */
private typealias JavaProgressBarObserver<T> = app.home.ProgressBarObserver<T>
private typealias JavaReloadOnEnabledObserver<T> = app.home.ReloadOnEnabledObserver<T>

fun HomeAdapter(clickHandler: ClickHandler<Pair<AccountSection, Any>>) = JavaHomeAdapter(clickHandler)

/**
 * Type arguments are fixed here: Boolean for the progress observer and OneTimeValue of Boolean for
 * the reload observer.
 */
fun ProgressBarObserver(fragment: HomeFragment) = JavaProgressBarObserver<Boolean>(fragment)

fun ReloadOnEnabledObserver(fragment: HomeFragment) = JavaReloadOnEnabledObserver<OneTimeValue<Boolean>>(fragment)
