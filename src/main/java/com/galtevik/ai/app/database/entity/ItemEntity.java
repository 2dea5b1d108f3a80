/*
 * Room row and Parcelable for one item. The persisted columns are written to and read from a
 * Parcel in one fixed order. selected and itemType stay in memory only and come back false and
 * null after parceling.
 */
package com.galtevik.ai.app.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.galtevik.ai.app.utils.api.ItemType;

/**
 * A used animation (copied from a server Item) or an uploaded photo. Uploaded rows have no id,
 * so rows are keyed by an auto-generated uid. isSelected and itemType live only in the lists.
 */
@Entity(tableName = "items")
public class ItemEntity implements Parcelable {
  /**
   * Starts at 0 for new objects, and Room assigns the key on insert.
   */
  @PrimaryKey(autoGenerate = true)
  public int uid;

  public String id;
  public String type;
  /**
   * Boxed so a missing size stays null, which is why it is parceled with writeValue.
   */
  public Integer textSize;
  public String textColor;
  public String fontFamily;
  public String categoryId;
  public boolean free;
  public String thumbUrl;
  public String soundUrl;
  public String animatationUrl;
  public String path;
  public boolean using;
  public boolean uploaded;

  @Ignore
  private boolean selected;

  @Ignore
  private ItemType itemType;

  public ItemEntity() {
  }

  /**
   * Reads fields in exactly writeToParcel's order; adding or moving a field in one without the
   * other shifts every later value.
   */
  protected ItemEntity(Parcel in) {
    uid = in.readInt();
    id = in.readString();
    type = in.readString();
    textSize = (Integer) in.readValue(Integer.class.getClassLoader());
    textColor = in.readString();
    fontFamily = in.readString();
    categoryId = in.readString();
    // Booleans travel as one byte each, 1 for true and 0 for false.
    free = in.readByte() != 0;
    thumbUrl = in.readString();
    soundUrl = in.readString();
    animatationUrl = in.readString();
    path = in.readString();
    using = in.readByte() != 0;
    uploaded = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(uid);
    dest.writeString(id);
    dest.writeString(type);
    dest.writeValue(textSize);
    dest.writeString(textColor);
    dest.writeString(fontFamily);
    dest.writeString(categoryId);
    dest.writeByte((byte) (free ? 1 : 0));
    dest.writeString(thumbUrl);
    dest.writeString(soundUrl);
    dest.writeString(animatationUrl);
    dest.writeString(path);
    dest.writeByte((byte) (using ? 1 : 0));
    dest.writeByte((byte) (uploaded ? 1 : 0));
  }

  /**
   * No file descriptors are written, so the contents flags are 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Required by Parcelable; it creates entities from a Parcel and arrays of them.
   */
  public static final Creator<ItemEntity> CREATOR = new Creator<ItemEntity>() {
    @Override
    public ItemEntity createFromParcel(Parcel in) {
      return new ItemEntity(in);
    }

    @Override
    public ItemEntity[] newArray(int size) {
      return new ItemEntity[size];
    }
  };

  public boolean isUsing() {
    return using;
  }

  public boolean isUploaded() {
    return uploaded;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public ItemType getItemType() {
    return itemType;
  }

  public void setItemType(ItemType itemType) {
    this.itemType = itemType;
  }
}
