/*
 * Rebuilds a notification group item from a parcel, reading two strings, a type name and an int
 * flag in a fixed order.
 */
package dk.selvelix.sharedEntities.settings;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinsupport.Intrinsics;

public final class NotificationGroupItemCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String parameterName = "parcel";
      Intrinsics.checkNotNullParameter(parcel, parameterName);
      // valueOf throws if the read name matches no NotificationType constant, and any nonzero int
      // becomes true.
      return new NotificationSetting.Group.GroupItem(parcel.readString(), parcel.readString(), NotificationSetting.NotificationType.valueOf(parcel.readString()), parcel.readInt() != 0);
   }

   @Override
   public final Object[] newArray(int size) {
      return new NotificationSetting.Group.GroupItem[size];
   }
}
