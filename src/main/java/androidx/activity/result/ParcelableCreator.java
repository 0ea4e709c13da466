/*
 * Rebuilds objects of about thirty unrelated parcelable types from a Parcel, and makes arrays of
 * the same types for the Parcelable.Creator contract. Kinds 0 to 7 either pass the Parcel to the
 * target type's own constructor or read a fixed series of plain values in order. Kind 8 and up,
 * and any value outside 0 to 28, read a length-bounded object: a header int per field carries the
 * field id in its low 16 bits, and the loop runs until the position reaches the end given by
 * DispatcherProvider.readObjectEnd. A field that is not in the parcel keeps the default its local
 * starts with. createFromParcel and newArray use the same kind numbering, so a change to one needs
 * the same change to the other.
 */
package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache$Key;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

import parcelreader.DispatcherProvider;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// One creator shared by several parcelable types; kind selects the type that is created.
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor. Values 0 to 28 each pick their own case. Any other value,
     * including a negative one, reaches the default branch, which builds
     * ConnectionTelemetryConfiguration in both createFromParcel and newArray.
     */
    public final int kind;

    /**
     * No range check is done here, so an unexpected kind is only seen later, when the switches
     * quietly route it to their default branches.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object from the parcel's current position and moves the position past it. No type
     * tag is read, so the bytes must follow the layout of the type this instance's kind selects.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        // i is the loop counter for kind 7 and the zero default for one int field in kinds 16, 21,
        // 22, 23, 25, 26 and 28. A call runs only one case, so these uses never overlap.
        int i = 0;
        // This is the null default for the Bundle field that kinds 16 and 28 read. If their Bundle
        // id is missing, null is passed on.
        Bundle bundle = null;
        switch (kind) {
            case 0:
                // ActivityResult reads its own fields from the parcel, so its layout is set by
                // that constructor and not by this class.
                return new ActivityResult(parcel);
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender is passed to checkNotNull. The Intent read next is not checked
                // and may reach IntentSenderRequest as null.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The two ints come after the two parcelables and go to the constructor in the
                // order read. Swapping these reads would swap the values without any error.
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, firstValue, secondValue);
            }
            case 2: {
                // Only one float is read for this state, so the parcel must hold exactly the value
                // that was written for it.
                float value = parcel.readFloat();
                return new ParcelableSnapshotMutableFloatState(value);
            }
            case 3: {
                // Same one-value layout as kind 2, but for an int.
                int value = parcel.readInt();
                return new ParcelableSnapshotMutableIntState(value);
            }
            case 4: {
                // Same one-value layout again, reading a long, which takes eight bytes of the
                // parcel.
                long value = parcel.readLong();
                return new ParcelableSnapshotMutableLongState(value);
            }
            case 5:
                // The parcel is checked for null, then NavBackStackEntryState reads its own
                // fields.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new NavBackStackEntryState(parcel);
            case 6:
                // ParcelImpl reads its contents from the parcel itself.
                return new ParcelImpl(parcel);
            case 7: {
                // The layout is a key string, an int count, then count name and value string
                // pairs. For example, count 2 makes the loop below read four more strings after
                // the key.
                String key = parcel.readString();
                Intrinsics.checkNotNull(key);
                int size = parcel.readInt();
                // The LinkedHashMap keeps pairs in the order read. A repeated name replaces the
                // earlier value but keeps its first position. A negative count makes this
                // constructor throw IllegalArgumentException before any pair is read.
                LinkedHashMap entries = new LinkedHashMap(size);
                // With a count of 0 the loop body never runs, and the key is built with an empty
                // map.
                while (i < size) {
                    String name = parcel.readString();
                    // Each name and each value goes through checkNotNull before it is stored in
                    // the map.
                    Intrinsics.checkNotNull(name);
                    String value = parcel.readString();
                    Intrinsics.checkNotNull(value);
                    entries.put(name, value);
                    i++;
                }
                return new MemoryCache$Key(key, entries);
            }
            // The following cases read numbered fields until the end of the object; unknown fields are skipped.
            case 8: {
                // readObjectEnd returns the position where this object's fields stop. Each loop
                // turn compares the current dataPosition against it.
                int end = DispatcherProvider.readObjectEnd(parcel);
                String field2 = null;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    // The char cast keeps the low 16 bits of the header as the field id. The full
                    // header is still passed to each read call along with the parcel.
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids can come in any order. A repeated id overwrites the earlier value, and
                    // an id not handled here is passed to skipField instead of being read.
                    if (fieldId == 1) {
                        field1 = DispatcherProvider.readString(parcel, header);
                    } else if (fieldId != 2) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        field2 = DispatcherProvider.readString(parcel, header);
                    }
                }
                // ensureAtEnd runs once, after the loop, with the same end value that bounded it.
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments go in id order, field 1 then field 2, not in the order the locals
                // are declared.
                return new zza(field1, field2);
            }
            // Same tagged layout as kind 8, except that id 2 is read as an int, which stays 0 if
            // the field is missing.
            case 9: {
                int end = DispatcherProvider.readObjectEnd(parcel);
                int field2 = 0;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = DispatcherProvider.readString(parcel, header);
                    } else if (fieldId != 2) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        field2 = DispatcherProvider.readInt(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzc(field1, field2);
            }
            case 10: {
                // Only id 1 is read, as a PendingIntent through PendingIntent.CREATOR. If it is
                // missing, BeginSignInResult gets null.
                int end = DispatcherProvider.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) DispatcherProvider.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new BeginSignInResult(pendingIntent);
            }
            // Six ids: strings at 1 to 4, a boolean at 5 that defaults to false, and an int at 6
            // that defaults to 0. A switch on the low 16 bits takes the place of the if chain used
            // by smaller kinds.
            case 11: {
                int end = DispatcherProvider.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 2:
                            field2 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 3:
                            field3 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 4:
                            field4 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 5:
                            field5 = DispatcherProvider.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = DispatcherProvider.readInt(parcel, header);
                            break;
                        default:
                            DispatcherProvider.skipField(parcel, header);
                            break;
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments follow id order, 1 through 6.
                return new GetSignInIntentRequest(field1, field2, field3, field4, field5, field6);
            }
            case 12: {
                // Id 1 is a nested object read with SignInPassword.CREATOR, id 2 is a string, and
                // id 3 is an int that defaults to 0.
                int end = DispatcherProvider.readObjectEnd(parcel);
                SignInPassword signInPassword = null;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        signInPassword = (SignInPassword) DispatcherProvider.readParcelable(parcel, header, SignInPassword.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = DispatcherProvider.readString(parcel, header);
                    } else if (fieldId != 3) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        field3 = DispatcherProvider.readInt(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new SavePasswordRequest(signInPassword, field2, field3);
            }
            case 13: {
                // Same single-PendingIntent layout as kind 10, but it yields SavePasswordResult.
                int end = DispatcherProvider.readObjectEnd(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) DispatcherProvider.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new SavePasswordResult(pendingIntent);
            }
            case 14: {
                // Nine ids: strings at 1 to 4 and 6 to 8, a Uri at 5, and a PublicKeyCredential at
                // 9. Each nested object is read through its own CREATOR.
                int end = DispatcherProvider.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Uri uri = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 2:
                            field2 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 3:
                            field3 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 4:
                            field4 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 5:
                            uri = (Uri) DispatcherProvider.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 7:
                            field7 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 8:
                            field8 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 9:
                            publicKeyCredential = (PublicKeyCredential) DispatcherProvider.readParcelable(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            DispatcherProvider.skipField(parcel, header);
                            break;
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments are in id order 1 to 9, so uri sits fifth and publicKeyCredential
                // last.
                return new SignInCredential(field1, field2, field3, field4, uri, field6, field7, field8, publicKeyCredential);
            }
            case 15: {
                // Two string ids, 1 and 2, both defaulting to null, with the same shape as kind 8.
                int end = DispatcherProvider.readObjectEnd(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = DispatcherProvider.readString(parcel, header);
                    } else if (fieldId != 2) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        field2 = DispatcherProvider.readString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new SignInPassword(field1, field2);
            }
            case 16: {
                // Id 1 goes to field1, id 2 to the shared i, and id 3 to the shared bundle. So a
                // missing id 2 gives 0 and a missing id 3 gives null.
                int end = DispatcherProvider.readObjectEnd(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = DispatcherProvider.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        i = DispatcherProvider.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        bundle = DispatcherProvider.readBundle(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments are id 1, id 2 and id 3, in that order.
                return new GoogleSignInOptionsExtensionParcelable(field1, i, bundle);
            }
            case 17: {
                // Only ids 2 and 5 are read. Every other id, id 1 included, goes to skipField.
                int end = DispatcherProvider.readObjectEnd(parcel);
                String field2 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = DispatcherProvider.readString(parcel, header);
                    } else if (fieldId != 5) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) DispatcherProvider.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The string from id 2 comes first, then the GoogleSignInOptions from id 5, which
                // is read through its CREATOR.
                return new SignInConfiguration(field2, googleSignInOptions);
            }
            case 18: {
                // Twelve ids. Id 8 is a long and id 9 a string, although their locals are declared
                // in the reverse order. Missing ids give null, 0 or 0L.
                int end = DispatcherProvider.readObjectEnd(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                long field8 = 0;
                String field11 = null;
                ArrayList scopes = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = DispatcherProvider.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 3:
                            field3 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 4:
                            field4 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 5:
                            field5 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) DispatcherProvider.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 8:
                            field8 = DispatcherProvider.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 10:
                            // Id 10 is read as a typed list with Scope.CREATOR. If it is missing,
                            // null is passed on, not an empty list.
                            scopes = DispatcherProvider.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 12:
                            field12 = DispatcherProvider.readString(parcel, header);
                            break;
                        default:
                            DispatcherProvider.skipField(parcel, header);
                            break;
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments follow id order 1 to 12: uri is sixth, the long is eighth and
                // scopes is tenth.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 19: {
                // Ten ids: an int at 1, a Scope list at 2, an Account at 3, booleans at 4 to 6
                // defaulting to false, strings at 7, 8 and 10, and an extension list at 9.
                int end = DispatcherProvider.readObjectEnd(parcel);
                ArrayList scopes = null;
                ArrayList extensions = null;
                Account account = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = DispatcherProvider.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = DispatcherProvider.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) DispatcherProvider.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            field4 = DispatcherProvider.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = DispatcherProvider.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = DispatcherProvider.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 8:
                            field8 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 9:
                            // Id 9 is read as a typed list through
                            // GoogleSignInOptionsExtensionParcelable.CREATOR, the same type kind
                            // 16 of this method builds.
                            extensions = DispatcherProvider.readTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            field10 = DispatcherProvider.readString(parcel, header);
                            break;
                        default:
                            DispatcherProvider.skipField(parcel, header);
                            break;
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The extension list does not go straight to the constructor. It is passed to
                // GoogleSignInOptions.b, and that result fills the ninth argument. The other
                // arguments follow id order.
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.b(extensions), field10);
            }
            case 20: {
                int end = DispatcherProvider.readObjectEnd(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                // Ids 4 and 8 start as the same empty, non-null string, because field8 is set from
                // field4 before the loop. So a missing id gives an empty string, not null.
                String field4 = "";
                String field8 = field4;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 4) {
                        field4 = DispatcherProvider.readString(parcel, header);
                    } else if (fieldId == 7) {
                        // Id 7 holds a nested GoogleSignInAccount read through its CREATOR. If it
                        // is missing, it stays null.
                        googleSignInAccount = (GoogleSignInAccount) DispatcherProvider.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    } else if (fieldId != 8) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        field8 = DispatcherProvider.readString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments are id 4, id 7 and id 8, in that order.
                return new SignInAccount(field4, googleSignInAccount, field8);
            }
            case 21: {
                // Id 1 goes into the shared i and id 2 is a string. A missing id 1 gives 0.
                int end = DispatcherProvider.readObjectEnd(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = DispatcherProvider.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        field2 = DispatcherProvider.readString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new Scope(i, field2);
            }
            case 22: {
                // The nested checks test ids 1, 2, 3 and 4, then 1000. An id not on that list is
                // skipped, and the result is the same as an if chain in any order.
                int end = DispatcherProvider.readObjectEnd(parcel);
                int field1 = 0;
                String field2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 1000) {
                                        DispatcherProvider.skipField(parcel, header);
                                    } else {
                                        // Id 1000 is stored in i, which becomes the first
                                        // constructor argument even though it is the last id
                                        // tested.
                                        i = DispatcherProvider.readInt(parcel, header);
                                    }
                                } else {
                                    connectionResult = (ConnectionResult) DispatcherProvider.readParcelable(parcel, header, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) DispatcherProvider.readParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            field2 = DispatcherProvider.readString(parcel, header);
                        }
                    } else {
                        field1 = DispatcherProvider.readInt(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The argument order is id 1000, id 1, id 2, id 3, id 4. A parcel without id 1000
                // gives 0 for the first argument.
                return new Status(i, field1, field2, pendingIntent, connectionResult);
            }
            case 23: {
                // Id 1 goes into i, and id 2 is a typed list built with MethodInvocation.CREATOR,
                // which stays null if missing.
                int end = DispatcherProvider.readObjectEnd(parcel);
                ArrayList methodInvocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = DispatcherProvider.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        methodInvocations = DispatcherProvider.readTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new TelemetryData(i, methodInvocations);
            }
            case 24: {
                // Nine ids: ints at 1, 2, 3, 8 and 9, longs at 4 and 5, strings at 6 and 7.
                int end = DispatcherProvider.readObjectEnd(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                long field4 = 0;
                long field5 = 0;
                String field6 = null;
                String field7 = null;
                int field8 = 0;
                // field9 starts at -1, not 0, so a parcel without id 9 gives -1 for the last
                // constructor argument.
                int field9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = DispatcherProvider.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = DispatcherProvider.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = DispatcherProvider.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = DispatcherProvider.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = DispatcherProvider.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 7:
                            field7 = DispatcherProvider.readString(parcel, header);
                            break;
                        case 8:
                            field8 = DispatcherProvider.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = DispatcherProvider.readInt(parcel, header);
                            break;
                        default:
                            DispatcherProvider.skipField(parcel, header);
                            break;
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments follow id order 1 to 9.
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 25: {
                // Ids 1 to 4 map to i, an Account, field3 and a GoogleSignInAccount. A missing id
                // leaves 0 or null.
                int end = DispatcherProvider.readObjectEnd(parcel);
                int field3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = DispatcherProvider.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) DispatcherProvider.readParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = DispatcherProvider.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) DispatcherProvider.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments follow id order 1, 2, 3, 4.
                return new zat(i, account, field3, googleSignInAccount);
            }
            case 26: {
                // Id 1 goes into i, id 2 holds a binder, id 3 a ConnectionResult, and ids 4 and 5
                // are booleans defaulting to false.
                int end = DispatcherProvider.readObjectEnd(parcel);
                boolean field4 = false;
                boolean field5 = false;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        DispatcherProvider.skipField(parcel, header);
                                    } else {
                                        field5 = DispatcherProvider.readBoolean(parcel, header);
                                    }
                                } else {
                                    field4 = DispatcherProvider.readBoolean(parcel, header);
                                }
                            } else {
                                connectionResult = (ConnectionResult) DispatcherProvider.readParcelable(parcel, header, ConnectionResult.CREATOR);
                            }
                        } else {
                            // A field of size zero holds no binder.
                            int size = DispatcherProvider.readFieldSize(parcel, header);
                            // start is saved so the position can be set to start plus size after
                            // readStrongBinder. This leaves it at the field's declared end
                            // whatever the binder read used. For example, size 8 at start 40 moves
                            // the position to 48.
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                            } else {
                                IBinder strongBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(start + size);
                                binder = strongBinder;
                            }
                        }
                    } else {
                        i = DispatcherProvider.readInt(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments are id 1, id 2, id 3, id 4, id 5. A missing binder field gives
                // null.
                return new zav(i, binder, connectionResult, field4, field5);
            }
            case 27: {
                // Ids 2 and 3 are booleans defaulting to false, and ids 1, 4 and 5 are ints
                // defaulting to 0. Id 2 is handled in the outer else, so each id still reaches
                // exactly one reader.
                int end = DispatcherProvider.readObjectEnd(parcel);
                boolean field2 = false;
                boolean field3 = false;
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = DispatcherProvider.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        if (fieldId == 3) {
                            field3 = DispatcherProvider.readBoolean(parcel, header);
                        } else if (fieldId == 4) {
                            field4 = DispatcherProvider.readInt(parcel, header);
                        } else if (fieldId != 5) {
                            DispatcherProvider.skipField(parcel, header);
                        } else {
                            field5 = DispatcherProvider.readInt(parcel, header);
                        }
                    } else {
                        field2 = DispatcherProvider.readBoolean(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments follow id order 1 to 5, so the two booleans sit second and third.
                return new RootTelemetryConfiguration(field1, field2, field3, field4, field5);
            }
            case 28: {
                // Id 1 goes into the shared bundle, id 2 is a Feature array, id 3 goes into i, and
                // id 4 is a nested ConnectionTelemetryConfiguration, the type this method's
                // default branch builds.
                int end = DispatcherProvider.readObjectEnd(parcel);
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = DispatcherProvider.readBundle(parcel, header);
                    } else if (fieldId == 2) {
                        // readTypedArray builds the array through Feature.CREATOR, and the result
                        // is cast to Feature[]. If the field is missing, features stays null.
                        features = (Feature[]) DispatcherProvider.readTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        i = DispatcherProvider.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) DispatcherProvider.readParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments follow id order 1 to 4.
                return new zzk(bundle, features, i, connectionTelemetryConfiguration);
            }
            default: {
                // Any kind outside 0 to 28 lands here. Six ids are read: a nested
                // RootTelemetryConfiguration, two booleans, an int, and two int arrays.
                int end = DispatcherProvider.readObjectEnd(parcel);
                int[] field4 = null;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                int[] field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) DispatcherProvider.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = DispatcherProvider.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = DispatcherProvider.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // The int array is read only when the field size is nonzero, so a
                            // zero-size field gives null and not an empty array. After
                            // createIntArray, the position is set to start plus size to match the
                            // field's declared length.
                            int size = DispatcherProvider.readFieldSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size != 0) {
                                int[] values = parcel.createIntArray();
                                parcel.setDataPosition(start + size);
                                field4 = values;
                            } else {
                                field4 = null;
                            }
                            break;
                        }
                        case 5:
                            field5 = DispatcherProvider.readInt(parcel, header);
                            break;
                        case 6: {
                            // Id 6 is read the same size-guarded way as id 4, with its own start
                            // and size.
                            int size = DispatcherProvider.readFieldSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size != 0) {
                                int[] values = parcel.createIntArray();
                                parcel.setDataPosition(start + size);
                                field6 = values;
                            } else {
                                field6 = null;
                            }
                            break;
                        }
                        default:
                            DispatcherProvider.skipField(parcel, header);
                            break;
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                // The arguments follow id order 1 to 6, so the two int arrays sit fourth and
                // sixth.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
            }
        }
    }

    /**
     * Returns an array of the type whose objects createFromParcel makes for the same kind, with
     * every element null. For example, kind 21 gives Scope[size], so storing the Scope objects
     * from kind 21 cannot throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case here must match the case with the same number in createFromParcel. A different
        // element type would make storing the parsed objects throw ArrayStoreException.
        switch (this.kind) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new ParcelableSnapshotMutableFloatState[size];
            case 3:
                return new ParcelableSnapshotMutableIntState[size];
            case 4:
                return new ParcelableSnapshotMutableLongState[size];
            case 5:
                return new NavBackStackEntryState[size];
            case 6:
                return new ParcelImpl[size];
            case 7:
                return new MemoryCache$Key[size];
            case 8:
                return new zza[size];
            case 9:
                return new zzc[size];
            case 10:
                return new BeginSignInResult[size];
            case 11:
                return new GetSignInIntentRequest[size];
            case 12:
                return new SavePasswordRequest[size];
            case 13:
                return new SavePasswordResult[size];
            case 14:
                return new SignInCredential[size];
            case 15:
                return new SignInPassword[size];
            case 16:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 17:
                return new SignInConfiguration[size];
            case 18:
                return new GoogleSignInAccount[size];
            case 19:
                return new GoogleSignInOptions[size];
            case 20:
                return new SignInAccount[size];
            case 21:
                return new Scope[size];
            case 22:
                return new Status[size];
            case 23:
                return new TelemetryData[size];
            case 24:
                return new MethodInvocation[size];
            case 25:
                return new zat[size];
            case 26:
                return new zav[size];
            case 27:
                return new RootTelemetryConfiguration[size];
            case 28:
                return new zzk[size];
            default:
                // Like createFromParcel, any kind outside 0 to 28 falls to
                // ConnectionTelemetryConfiguration, so the two methods stay in step for unexpected
                // values too.
                return new ConnectionTelemetryConfiguration[size];
        }
    }
}
