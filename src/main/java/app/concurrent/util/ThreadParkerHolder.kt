package app.concurrent.util

/** Currently installed [ThreadParker], or null when none is set. */
var threadParker: ThreadParker? = null
