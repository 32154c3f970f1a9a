package app.data.source

/** Marks the local store that caches coupon data. */
interface CouponLocalDataSource
