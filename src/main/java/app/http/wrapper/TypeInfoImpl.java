/*
 * Holds a type description made of three parts: a class reference, a reflected Java Type, and an
 * optional Kotlin type reference. Equality, hashing and toString cover all three parts, so two
 * instances built from the same parts compare equal and hash alike.
 */
package app.http.wrapper;

import java.lang.reflect.Type;

import kotlinsupport.Intrinsics;

import reflection.KClassRef;
import reflection.KTypeRef;

import typeinfo.TypeDescriptor;

public final class TypeInfoImpl implements TypeDescriptor {
    public final KTypeRef kotlinType;
    public final Type reifiedType;
    public final KClassRef type;

    /**
     * The class reference and reifiedType must be non-null. kTypeRef may be null, and hashCode
     * counts a null kTypeRef as 0.
     */
    public TypeInfoImpl(Type type, KClassRef kClassRef, KTypeRef kTypeRef) {
        Intrinsics.checkNotNullParameter(kClassRef, "type");
        Intrinsics.checkNotNullParameter(type, "reifiedType");
        this.type = kClassRef;
        this.reifiedType = type;
        this.kotlinType = kTypeRef;
    }

    public final Type getReifiedType() {
        return this.reifiedType;
    }

    public final KTypeRef getKotlinType() {
        return this.kotlinType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeInfoImpl)) {
            return false;
        }
        TypeInfoImpl typeInfoImpl = (TypeInfoImpl) obj;
        return Intrinsics.areEqual(this.type, typeInfoImpl.type) && Intrinsics.areEqual(this.reifiedType, typeInfoImpl.reifiedType) && Intrinsics.areEqual(this.kotlinType, typeInfoImpl.kotlinType);
    }

    public final KClassRef getType() {
        return this.type;
    }

    public final int hashCode() {
        // The hash is built as ((31 * typeHash + reifiedHash) * 31) + kotlinHash. For example,
        // hashes 2 and 3 with a null kotlinType give (62 + 3) * 31 + 0 = 2015.
        int iHashCode = (this.reifiedType.hashCode() + (this.type.hashCode() * 31)) * 31;
        KTypeRef kTypeRef = this.kotlinType;
        return iHashCode + (kTypeRef == null ? 0 : kTypeRef.hashCode());
    }

    public final String toString() {
        return "TypeInfo(type=" + this.type + ", reifiedType=" + this.reifiedType + ", kotlinType=" + this.kotlinType + ")";
    }
}
