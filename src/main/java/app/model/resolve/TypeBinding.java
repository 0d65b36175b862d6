/*
 * Describes a bound class through its type, method entries and a copy operation.
 */
package app.model.resolve;

import model.core.base.MethodEntry;

public interface TypeBinding {


    Class<?> getType();


    MethodEntry[] getMethods();

    TypeBinding copy();

}
