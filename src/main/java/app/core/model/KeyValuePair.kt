/*
 * Holds a key, a non-null value and an enabled flag, which defaults to false.
 */
package app.core.model

class KeyValuePair @JvmOverloads constructor(val key: String, val value: Any, val isEnabled: Boolean = false) {

    /**
     * Only the key is compared, so pairs that differ in value or flag are equal and collapse to
     * one entry in sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyValuePair) return false
        return other.key == this.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
