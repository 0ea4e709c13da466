/*
 * Rebuilds Parcelable objects from a Parcel using one creator class, whose integer type picks both
 * the object to read and the array type to allocate. Types 0 through 6 use a tagged layout: a
 * header call returns an end position, and each field starts with an int header whose low 16 bits
 * name the field. Unknown fields are handed to DispatcherProvider.skipField. Types 7 through 26
 * and the default read plain values in a fixed order, which must match the order they were
 * written. createFromParcel and newArray must agree on the class for each type.
 */
package webauthn;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import dk.selvelix.coreAuth.domain.entity.AuthToken;
import dk.selvelix.domain.entity.StatusMessage;
import dk.selvelix.domain.entity.StatusMessageType;
import dk.selvelix.featureConsumption.domain.entity.details.Breakdown;
import dk.selvelix.featureConsumption.domain.entity.details.Category;
import dk.selvelix.featureLogin.domain.entity.MasterData;
import dk.selvelix.featureMessages.domain.entity.Message;
import dk.selvelix.featureOverview.domain.entity.ConsumptionInfo;
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData;
import dk.selvelix.featurePrice.domain.entity.PriceDetails;
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;
import dk.selvelix.featureWidgets.domain.entities.WidgetDeeplink;
import dk.selvelix.featureWidgets.navigation.WidgetDestination;
import dk.selvelix.sharedEntities.Intensity;
import dk.selvelix.sharedEntities.MeasurementUnit;
import dk.selvelix.sharedEntities.Period;
import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo;
import dk.selvelix.sharedEntities.domain.note.Note;
import dk.selvelix.sharedEntities.domain.note.Notes;
import dk.selvelix.sharedEntities.domain.onboarding.Limit;
import dk.selvelix.sharedEntities.domain.onboarding.PossibleValue;
import dk.selvelix.sharedUi.overview.SelectedTimeInfo;
import dk.brarono.shpwhatsnew.WhatsNewColors;
import dk.brarono.shpwhatsnew.WhatsNewStyleConfig;

import java.time.LocalDate;
import java.util.ArrayList;

import parceling.DispatcherProvider;

/**
 * Implements the raw Parcelable.Creator, so results come back as Object and callers cast them to
 * the class that type selects.
 */
public final class ParcelableCreatorDispatcher implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * The type is not range checked: any value outside 0 to 26, negative ones included, reaches
     * the default branches and reads a WhatsNewStyleConfig.
     */
    public ParcelableCreatorDispatcher(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The flat cases read only the values of their own object and leave the parcel just after
        // them. The nested reads in case 16 and the default depend on this.
        switch (this.type) {
            case 0: {
                // The returned value bounds this object's fields, and the loop keeps reading
                // headers until dataPosition reaches it.
                int end = DispatcherProvider.readObjectHeader(parcel);
                ArrayList list = null;
                // Fields may come in any order. A repeated id overwrites the earlier value, and a
                // missing one keeps the default set above, here a null list.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id. For
                    // example, a header of 0x00080001 yields id 1, so the typed list is read.
                    if (((char) header) == 1) {
                        list = DispatcherProvider.readTypedList(parcel, header, zzq.CREATOR);
                    } else {
                        // Ids other than 1 go to skipField, so the loop can step past fields this
                        // type does not read instead of stopping.
                        DispatcherProvider.skipField(parcel, header);
                    }
                }
                // Runs once after the loop, with the same end bound, before the object is built.
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzs(list);
            }
            case 1: {
                int end = DispatcherProvider.readObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) == 1) {
                        // If field 1 is absent, flag stays false, so zzu is built with false.
                        flag = DispatcherProvider.readBoolean(parcel, header);
                    } else {
                        DispatcherProvider.skipField(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zzu(flag);
            }
            case 2: {
                int end = DispatcherProvider.readObjectHeader(parcel);
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Here the string is field 2, not 1, so any field 1 present is skipped.
                    if (((char) header) == 2) {
                        str = DispatcherProvider.readString(parcel, header);
                    } else {
                        DispatcherProvider.skipField(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new FidoAppIdExtension(str);
            }
            case 3: {
                int end = DispatcherProvider.readObjectHeader(parcel);
                int firstValue = 0;
                int secondValue = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The chain tests id 1, then id 2, then sends everything except 3 to
                    // skipField, so id 3 ends up in the final else.
                    char field = (char) header;
                    if (field == 1) {
                        firstValue = DispatcherProvider.readInt(parcel, header);
                    } else if (field == 2) {
                        secondValue = DispatcherProvider.readInt(parcel, header);
                    } else if (field != 3) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        // Intent.CREATOR is passed in so the nested object is read by the
                        // platform's own creator, and the cast narrows the result.
                        intent = (Intent) DispatcherProvider.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zaa(firstValue, secondValue, intent);
            }
            case 4: {
                int end = DispatcherProvider.readObjectHeader(parcel);
                ArrayList<String> arrayList = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // The list is read by hand: its size comes from the header, and the start
                        // position is saved so the reader can jump past the field afterwards.
                        int size = DispatcherProvider.readFieldSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // A zero size means the field holds no list, so arrayList becomes null
                        // rather than an empty list.
                        if (size != 0) {
                            arrayList = parcel.createStringArrayList();
                            // Moving to start plus size lands just after the field, however many
                            // bytes createStringArrayList consumed. For example, size 24 from
                            // start 100 moves to 124.
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            arrayList = null;
                        }
                    } else if (field != 2) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        str = DispatcherProvider.readString(parcel, header);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zag(arrayList, str);
            }
            case 5: {
                int end = DispatcherProvider.readObjectHeader(parcel);
                int value = 0;
                zat payload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        value = DispatcherProvider.readInt(parcel, header);
                    } else if (field != 2) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        payload = (zat) DispatcherProvider.readParcelable(parcel, header, zat.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zai(value, payload);
            }
            case 6: {
                int end = DispatcherProvider.readObjectHeader(parcel);
                int value = 0;
                ConnectionResult connectionResult = null;
                zav payload = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        value = DispatcherProvider.readInt(parcel, header);
                    } else if (field == 2) {
                        // Fields 2 and 3 are both nested parcelables, each read with its own
                        // CREATOR, and each stays null when absent.
                        connectionResult = (ConnectionResult) DispatcherProvider.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (field != 3) {
                        DispatcherProvider.skipField(parcel, header);
                    } else {
                        payload = (zav) DispatcherProvider.readParcelable(parcel, header, zav.CREATOR);
                    }
                }
                DispatcherProvider.ensureAtEnd(parcel, end);
                return new zak(value, connectionResult, payload);
            }
            case 7: {
                // From here on there are no headers and no end bound: values are read by position,
                // so a value missing from the parcel would shift every later read.
                String first = parcel.readString();
                String second = parcel.readString();
                return new AuthToken(first, second);
            }
            case 8: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                // Enum.valueOf looks up the constant by name. An unknown name throws
                // IllegalArgumentException and a null string throws NullPointerException.
                StatusMessageType messageType = StatusMessageType.valueOf(parcel.readString());
                return new StatusMessage(first, second, third, messageType);
            }
            case 9: {
                String first = parcel.readString();
                String second = parcel.readString();
                int count = parcel.readInt();
                // The count comes before the elements. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException before the loop, and zero yields an
                // empty list.
                ArrayList categories = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    // Each Category is read inline through its CREATOR, with no class name or null
                    // marker before it, so every element must be present.
                    categories.add(Category.CREATOR.createFromParcel(parcel));
                }
                return new Breakdown(first, second, categories);
            }
            case 10: {
                String first = parcel.readString();
                String second = parcel.readString();
                int number = parcel.readInt();
                // This nested value goes through readParcelable, which reads the written class and
                // resolves it with Category's class loader, and the result is then cast to
                // CategoryInfo.
                CategoryInfo info = (CategoryInfo) parcel.readParcelable(Category.class.getClassLoader());
                // The constructor order differs from the read order: the int read third is passed
                // first.
                return new Category(number, info, first, second);
            }
            case 11: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                return new MasterData(first, second, third, fourth);
            }
            case 12: {
                String text = parcel.readString();
                return new Message(text);
            }
            case 13: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                Intensity intensity = Intensity.valueOf(parcel.readString());
                String fourth = parcel.readString();
                return new ConsumptionInfo(first, second, third, intensity, fourth);
            }
            case 14: {
                int number = parcel.readInt();
                String first = parcel.readString();
                String second = parcel.readString();
                return new ArticleInitialData(number, first, second);
            }
            case 15: {
                String first = parcel.readString();
                String second = parcel.readString();
                int count = parcel.readInt();
                ArrayList items = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    items.add(PriceDetails.BreakdownItem.CREATOR.createFromParcel(parcel));
                }
                // The trailing string follows the item list, so it is read only after all count
                // items have been consumed.
                String third = parcel.readString();
                return new PriceDetails.Breakdown(first, second, items, third);
            }
            case 16: {
                // The data laid out as in case 15 is read inline first, and this object's own int
                // and flag follow it in the same parcel.
                PriceDetails.Breakdown breakdown = PriceDetails.Breakdown.CREATOR.createFromParcel(parcel);
                int number = parcel.readInt();
                // Booleans are stored as ints: zero is false and any other value, such as 1 or -1,
                // is true.
                boolean flag = parcel.readInt() != 0;
                return new PriceBreakdownData(breakdown, number, flag);
            }
            case 17: {
                // The value is cast to WidgetDestination, which throws ClassCastException if the
                // parcel holds some other class.
                WidgetDestination destination = (WidgetDestination) parcel.readParcelable(WidgetDeeplink.class
                        .getClassLoader());
                String text = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                return new WidgetDeeplink(destination, text, flag);
            }
            case 18:
                // Enum types return an existing constant looked up by name rather than a new
                // object.
                return MeasurementUnit.valueOf(parcel.readString());
            case 19:
                return Period.valueOf(parcel.readString());
            case 20: {
                String text = parcel.readString();
                return new CategoryInfo(text);
            }
            case 21: {
                String first = parcel.readString();
                // The LocalDate is read through Java serialization, not as a Parcelable, and cast
                // back after reading.
                LocalDate date = (LocalDate) parcel.readSerializable();
                String second = parcel.readString();
                return new Note(first, date, second);
            }
            case 22: {
                int count = parcel.readInt();
                ArrayList notes = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    // Notes are read inline one after another with Note's CREATOR, as in case 9.
                    notes.add(Note.CREATOR.createFromParcel(parcel));
                }
                return new Notes(notes);
            }
            case 23: {
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                return new Limit(first, second, third);
            }
            case 24: {
                String first = parcel.readString();
                String second = parcel.readString();
                return new PossibleValue(first, second);
            }
            case 25: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                return new SelectedTimeInfo(first, second, third);
            }
            case 26: {
                int firstColor = parcel.readInt();
                int secondColor = parcel.readInt();
                int thirdColor = parcel.readInt();
                return new WhatsNewColors(firstColor, secondColor, thirdColor);
            }
            default: {
                // Reads an embedded WhatsNewColors in the case 26 layout of three ints, then two
                // flags stored as ints.
                WhatsNewColors colors = WhatsNewColors.CREATOR.createFromParcel(parcel);
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                return new WhatsNewStyleConfig(colors, firstFlag, secondFlag);
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type, so both
     * switches must list their cases in step.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new zzs[i];
            case 1:
                return new zzu[i];
            case 2:
                return new FidoAppIdExtension[i];
            case 3:
                return new zaa[i];
            case 4:
                return new zag[i];
            case 5:
                return new zai[i];
            case 6:
                return new zak[i];
            case 7:
                return new AuthToken[i];
            case 8:
                return new StatusMessage[i];
            case 9:
                return new Breakdown[i];
            case 10:
                return new Category[i];
            case 11:
                return new MasterData[i];
            case 12:
                return new Message[i];
            case 13:
                return new ConsumptionInfo[i];
            case 14:
                return new ArticleInitialData[i];
            case 15:
                return new PriceDetails.Breakdown[i];
            case 16:
                return new PriceBreakdownData[i];
            case 17:
                return new WidgetDeeplink[i];
            case 18:
                return new MeasurementUnit[i];
            case 19:
                return new Period[i];
            case 20:
                return new CategoryInfo[i];
            case 21:
                return new Note[i];
            case 22:
                return new Notes[i];
            case 23:
                return new Limit[i];
            case 24:
                return new PossibleValue[i];
            case 25:
                return new SelectedTimeInfo[i];
            case 26:
                return new WhatsNewColors[i];
            default:
                // Matches the default in createFromParcel, so any unmatched type allocates
                // WhatsNewStyleConfig arrays.
                return new WhatsNewStyleConfig[i];
        }
    }
}
