/*
 * One Parcelable.Creator class serves many parcelable types, chosen by the kind passed to its
 * constructor. createFromParcel and newArray switch on the same kind, so a creator reads and
 * allocates one type only, and any kind outside 0–28 falls to Session2. Each case reads values in
 * a fixed sequence that must match how the type was written; moving or dropping one read shifts
 * every later field.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

    public final class ParcelableCreator2 implements Parcelable.Creator {
        /**
         * Shared creator for kind 0 (ContentState).
         */
        public static final ParcelableCreator2 ZERO_KIND = new ParcelableCreator2(0);
        /**
         * Chooses the branch in both createFromParcel and newArray; it never changes after
         * construction.
         */
        public final int kind;

        public ParcelableCreator2(int i) {
            this.kind = i;
        }

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            switch (kind) {
                case 0:
                    // Saves the start position so the parcel can be rewound when the marker is
                    // absent.
                    int dataPosition = parcel.dataPosition();
                    ContentState contentState;
                    // a leading marker int announces a payload with field headers
                    if (parcel.readInt() == -204102970) {
                        // readObjectHeader returns the end position of the payload. Each field
                        // header's low 16 bits (the char cast) give the field id: 1 is the item, 2
                        // is the flag, and any other id is skipped, so unknown fields are
                        // tolerated. Fields that never appear stay null and false.
                        int end = ParcelReader.readObjectHeader(parcel);
                        boolean flag = false;
                        ContentItem item = null;
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            char c = (char) header;
                            if (c == 1) {
                                item = (ContentItem) ParcelReader.readParcelable(parcel, header, ContentItem.CREATOR);
                            } else if (c != 2) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                flag = ParcelReader.readBoolean(parcel, header);
                            }
                        }
                        // Checks that reading stopped exactly at the payload's end before the
                        // state is built.
                        ParcelReader.ensureAtEnd(parcel, end);
                        contentState = new ContentState(item, flag);
                    } else {
                        // no marker: step back so the int is read again
                        parcel.setDataPosition(dataPosition);
                        contentState = ContentState.EMPTY;
                    }
                    return contentState;
                case 1:
                    return new AppConstants(parcel);
                case 2:
                    IntSavedState intSavedState = new IntSavedState();
                    intSavedState.value = parcel.readInt();
                    return intSavedState;
                case 3:
                    int resultCode = parcel.readInt();
                    // The int after the result code is a presence flag: 0 gives a null Intent; any
                    // other value parses an Intent from the following bytes.
                    Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                    return new IntentResult(data, resultCode);
                case 4:
                    // Order: a string, two booleans stored as ints, an enum by name, a string,
                    // another enum by name, then a boolean int. Enum.valueOf throws on a null or
                    // unknown name.
                    return new AnalyticsConfig(
                            parcel.readString(),
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                            AnalyticsMode.valueOf(parcel.readString()),
                            parcel.readString(),
                            AnalyticsLevel.valueOf(parcel.readString()),
                            parcel.readInt() != 0);
                case 5:
                    return new RecordData(parcel);
                case 6:
                    CheckableSavedState checkableSavedState = new CheckableSavedState(parcel);
                    // The checked flag is a single byte after whatever the CheckableSavedState
                    // constructor reads.
                    checkableSavedState.checked = parcel.readByte() != 0;
                    return checkableSavedState;
                case 7:
                    String name = parcel.readString();
                    // The name is read before the int even though the constructor takes the int
                    // first, and a null name fails the non-null check.
                    Intrinsics.checkNotNull(name);
                    return new NamedCode(parcel.readInt(), name);
                case 8:
                    return new ItemDetails(parcel);
                case 9:
                    return new ItemSummary(parcel);
                case 10:
                    return new ItemInfo(parcel);
                case 11:
                    return new StackRecordState(parcel);
                case 12:
                    return new StackEntry(parcel);
                case 13:
                    BadgeState badgeState = new BadgeState();
                    badgeState.alpha = 255;
                    badgeState.number = -1;
                    // Twelve ints and one string in fixed order, with contentDescription sixth;
                    // visible is any non-zero int.
                    badgeState.backgroundColor = parcel.readInt();
                    badgeState.textColor = parcel.readInt();
                    badgeState.alpha = parcel.readInt();
                    badgeState.number = parcel.readInt();
                    badgeState.maxCharacterCount = parcel.readInt();
                    badgeState.contentDescription = parcel.readString();
                    badgeState.pluralsRes = parcel.readInt();
                    badgeState.overflowRes = parcel.readInt();
                    badgeState.gravity = parcel.readInt();
                    badgeState.horizontalOffset = parcel.readInt();
                    badgeState.verticalOffset = parcel.readInt();
                    badgeState.extraOffset = parcel.readInt();
                    badgeState.visible = parcel.readInt() != 0;
                    return badgeState;
                case 14:
                    RangeState rangeState = new RangeState(parcel);
                    rangeState.minValue = parcel.readFloat();
                    rangeState.maxValue = parcel.readFloat();
                    // The values list is read with Float's class loader. focused comes from the
                    // first element of a boolean array, so the writer must store at least one
                    // element.
                    parcel.readList(rangeState.values = new ArrayList(), Float.class.getClassLoader());
                    rangeState.stepSize = parcel.readFloat();
                    rangeState.focused = parcel.createBooleanArray()[0];
                    return rangeState;
                case 15:
                    return new ByteArrayPayload(parcel);
                case 16:
                    EventParams eventParams = new EventParams();
                    String empty = "";
                    eventParams.valuePropName = "";
                    eventParams.source = "";
                    eventParams.currentBpTier = 59700;
                    eventParams.firstConversion = true;
                    eventParams.firebaseAnalyticsItem = new BackendConfig();
                    // Thirty-five nullable strings are read straight into the fields, starting
                    // with name and ending with facebook_registration_method.
                    eventParams.name = parcel.readString();
                    eventParams.description = parcel.readString();
                    eventParams.conversionKey = parcel.readString();
                    eventParams.iapCurrency = parcel.readString();
                    eventParams.iapPrice = parcel.readString();
                    eventParams.userLevel = parcel.readString();
                    eventParams.userSegments = parcel.readString();
                    eventParams.descriptionUser = parcel.readString();
                    eventParams.transactionId = parcel.readString();
                    eventParams.oc = parcel.readString();
                    eventParams.requirements_complete = parcel.readString();
                    eventParams.level_completed = parcel.readString();
                    eventParams.total_score = parcel.readString();
                    eventParams.reward_type = parcel.readString();
                    eventParams.reward_value = parcel.readString();
                    eventParams.skin_type = parcel.readString();
                    eventParams.title = parcel.readString();
                    eventParams.skin_item_id = parcel.readString();
                    eventParams.friends_invited = parcel.readString();
                    eventParams.prize_id = parcel.readString();
                    eventParams.battle_pass_tier = parcel.readString();
                    eventParams.track = parcel.readString();
                    eventParams.track_type = parcel.readString();
                    eventParams.conversion_item = parcel.readString();
                    eventParams.skin_category = parcel.readString();
                    eventParams.skin_name = parcel.readString();
                    eventParams.skin_variant_id = parcel.readString();
                    eventParams.rating_name = parcel.readString();
                    eventParams.rarity = parcel.readString();
                    eventParams.event_category = parcel.readString();
                    eventParams.event_label = parcel.readString();
                    eventParams.tutorial_id = parcel.readString();
                    eventParams.achievement_id = parcel.readString();
                    eventParams.event_action = parcel.readString();
                    eventParams.facebook_registration_method = parcel.readString();
                    // The tier comes after all those strings and overwrites the preset default.
                    eventParams.currentBpTier = parcel.readInt();
                    String readString = parcel.readString();
                    // A null valuePropName or source becomes the empty string, so those two fields
                    // are never null after reading.
                    eventParams.valuePropName = readString == null ? "" : readString;
                    eventParams.paywallName = parcel.readString();
                    eventParams.paywallVariant = parcel.readString();
                    String readString2 = parcel.readString();
                    eventParams.source = readString2 != null ? readString2 : empty;
                    eventParams.purchasedItem = (PurchaseItem) parcel.readParcelable(PurchaseItem.class.getClassLoader());
                    eventParams.levelAtPurchase = parcel.readString();
                    // bpActive and valuePropClick are Serializable Booleans, and a null for either
                    // fails the non-null check.
                    Object readSerializable = parcel.readSerializable();
                    Intrinsics.checkNotNull(readSerializable);
                    eventParams.bpActive = (Boolean) readSerializable;
                    BackendConfig backendConfig = (BackendConfig) parcel.readParcelable(BackendConfig.class.getClassLoader());
                    // A missing config falls back to a fresh BackendConfig.
                    eventParams.firebaseAnalyticsItem = backendConfig == null ? new BackendConfig() : backendConfig;
                    // Only exactly 1 means true, so 2 reads as false here, unlike the non-zero
                    // checks elsewhere.
                    eventParams.firstConversion = parcel.readInt() == 1;
                    Object readSerializable2 = parcel.readSerializable();
                    Intrinsics.checkNotNull(readSerializable2);
                    eventParams.valuePropClick = (Boolean) readSerializable2;
                    eventParams.versionName = parcel.readString();
                    return eventParams;
                case 17:
                    // The parcel holds three TimePoints then a duration, but the constructor takes
                    // the duration third and the third TimePoint last.
                    TimePoint first = (TimePoint) parcel.readParcelable(TimePoint.class.getClassLoader());
                    TimePoint second = (TimePoint) parcel.readParcelable(TimePoint.class.getClassLoader());
                    TimePoint third = (TimePoint) parcel.readParcelable(TimePoint.class.getClassLoader());
                    LongParcelable duration = (LongParcelable) parcel.readParcelable(LongParcelable.class.getClassLoader());
                    return new TimeRange(first, second, duration, third);
                case 18:
                    return new CatalogEntry(parcel);
                case 19:
                    return new CatalogSection(parcel);
                case 20:
                    return new OptionState(parcel);
                case 21:
                    return new OptionGroupState(parcel);
                case 22:
                    BackendConfig config = new BackendConfig();
                    String url = parcel.readString();
                    // A null url is replaced by a fixed default endpoint, so url is never null.
                    if (url == null) {
                        url = "https://analytics-ingress-global.bitmovin.com/";
                    }
                    config.url = url;
                    return config;
                case 23:
                    return new DisplayState(parcel);
                case 24:
                    // Thirty-one strings passed in the order they are read; the ProfileData
                    // constructor's parameter order defines the layout.
                    return new ProfileData(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString());
                case 25:
                    return new ContentPage(parcel);
                case 26:
                    return new LongParcelable(parcel.readLong());
                case 27:
                    return new IndexState(parcel.readInt());
                case 28:
                    // Two strings followed by a ProfileData read inline through its CREATOR, with
                    // no presence flag, so the nested data must always be present.
                    return new ProfileRecord(
                            parcel.readString(),
                            parcel.readString(),
                            ProfileData.CREATOR.createFromParcel(parcel));
                default:
                    // Any kind outside 0–28 reads a Session2: three strings, then two longs for
                    // creation and update times.
                    Session2 session2 = new Session2();
                    session2.name = parcel.readString();
                    session2.description = parcel.readString();
                    session2.uri = parcel.readString();
                    session2.createdAt = parcel.readLong();
                    session2.updatedAt = parcel.readLong();
                    return session2;
            }
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Must follow the same kind-to-type mapping as createFromParcel, so arrays read from a
            // parcel get the right element type.
            switch (kind) {
                case 0:
                    return new ContentState[i];
                case 1:
                    return new AppConstants[i];
                case 2:
                    return new IntSavedState[i];
                case 3:
                    return new IntentResult[i];
                case 4:
                    return new AnalyticsConfig[i];
                case 5:
                    return new RecordData[i];
                case 6:
                    return new CheckableSavedState[i];
                case 7:
                    return new NamedCode[i];
                case 8:
                    return new ItemDetails[i];
                case 9:
                    return new ItemSummary[i];
                case 10:
                    return new ItemInfo[i];
                case 11:
                    return new StackRecordState[i];
                case 12:
                    return new StackEntry[i];
                case 13:
                    return new BadgeState[i];
                case 14:
                    return new RangeState[i];
                case 15:
                    return new ByteArrayPayload[i];
                case 16:
                    return new EventParams[i];
                case 17:
                    return new TimeRange[i];
                case 18:
                    return new CatalogEntry[i];
                case 19:
                    return new CatalogSection[i];
                case 20:
                    return new OptionState[i];
                case 21:
                    return new OptionGroupState[i];
                case 22:
                    return new BackendConfig[i];
                case 23:
                    return new DisplayState[i];
                case 24:
                    return new ProfileData[i];
                case 25:
                    return new ContentPage[i];
                case 26:
                    return new LongParcelable[i];
                case 27:
                    return new IndexState[i];
                case 28:
                    return new ProfileRecord[i];
                default:
                    return new Session2[i];
            }
        }
    }
