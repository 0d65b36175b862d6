package app.net.api

import com.google.gson.internal.`$Gson$Preconditions`
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type

abstract class TypeCapture<T>(type: Type) : ResponseConverter<T> {
  /** Type to which HTTP response body should be converted. */
  val type: Type = `$Gson$Types`.canonicalize(`$Gson$Preconditions`.checkNotNull(type))
}
