/*
 * Rebuilds a notification group from a parcel: three strings, an item count, then that many items,
 * each decoded by the item creator, so the field order must match how the group was written.
 */
package dk.selvelix.sharedEntities.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlinsupport.Intrinsics;

public final class NotificationSettingGroupCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String parameterName = "parcel";
      Intrinsics.checkNotNullParameter(parcel, parameterName);
      String id = parcel.readString();
      String title = parcel.readString();
      String description = parcel.readString();
      int itemCount = parcel.readInt();
      // A count of zero yields an empty list, and a negative count makes the ArrayList constructor
      // throw.
      ArrayList items = new ArrayList(itemCount);
      int index = 0;

      while(true) {
         if(index == itemCount) {
            return new NotificationSetting.Group(id, title, description, items);
         }

         items.add(NotificationSetting.Group.GroupItem.CREATOR.createFromParcel(parcel));
         index++;
      }
   }

   @Override
   public final Object[] newArray(int size) {
      return new NotificationSetting.Group[size];
   }
}
