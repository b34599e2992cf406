/*
 * Bundles many single-method callbacks into one class whose int kind picks behaviour only in get()
 * and toString(); every other override ignores kind. The static presets hold kinds 2 to 10, and
 * the View constructor gives kind 11. Two static helpers stand apart from the instances:
 * normalizeAndPut cleans a value according to its key before storing it in a map, and
 * startTracking attaches one FocusChangeObserver per activity under CrashShield's crash guards.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.unit.LayoutDirection;

import java.time.ZoneOffset;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;
import java.util.function.Supplier;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PushCallbacks implements DecodeCallbacks, StaticHandler, Arrangement, ValueProvider2, LoaderFactory, ServiceFactory, DataSourceFactory, SharingStarted, EventSink, SharedHandler, TemporalQuery, MetadataSetter, Supplier {
	public static final DefaultFactory FACTORY = new DefaultFactory();
	public static final PushCallbacks VARIANT_TWO = new PushCallbacks(2);
	public static final PushCallbacks VARIANT_THREE = new PushCallbacks(3);
	public static final PushCallbacks VARIANT_FOUR = new PushCallbacks(4);
	public static final NamedCapability packageViewDescriptorFactory = new NamedCapability("PackageViewDescriptorFactory", 2);
	public static final PushCallbacks VARIANT_FIVE = new PushCallbacks(5);
	public static final PushCallbacks VARIANT_SIX = new PushCallbacks(6);
	public static final PushCallbacks VARIANT_SEVEN = new PushCallbacks(7);
	public static final PushCallbacks VARIANT_EIGHT = new PushCallbacks(8);
	public static final PushCallbacks VARIANT_NINE = new PushCallbacks(9);
	public static final PushCallbacks VARIANT_TEN = new PushCallbacks(10);
	/**
	 * Read only by get() (27, 28, anything else) and toString() (12, 23).
	 */
	public final int kind;

	/**
	 * Compose-view variant: kind 11 has no case of its own in get() or toString(). The view is
	 * Compose's AndroidComposeView, taken as a View: javac can't read that class's generic signature.
	 */
	public PushCallbacks(View view) {
		this.kind = 11;
		ComposeViewConfig.INSTANCE.getClass();
	}

	/**
	 * Stores value under key in result after key-specific cleaning; keys other than r3 to r6 are
	 * stored unchanged.
	 */
	public static final void normalizeAndPut(String key, String value, HashMap result) {
		HashMap storedValues = FocusChangeObserver.observers;
		String cleaned = value;
		// only the r4 and r5 values are reduced to lowercase letters
		boolean stripNonLetters = false;
		// Switches on hashCode, then confirms with equals because different strings can share a
		// hash; 3585 to 3588 are the hash codes of "r3" to "r6".
		switch (key.hashCode()) {
			case 3585:
				if (key.equals("r3")) {
					// Matching is case-sensitive (ignoreCase is false): "male" becomes m, while
					// "Male" or "woman" becomes f.
					if (!StringsKt.startsWith(value, "m", false)
							&& !StringsKt.startsWith(value, "b", false)
							&& !StringsKt.startsWith(value, "ge", false)) {
						cleaned = "f";
					} else {
						cleaned = "m";
					}
				}
				break;
			case 3586:
				stripNonLetters = key.equals("r4");
				break;
			case 3587:
				stripNonLetters = key.equals("r5");
				break;
			case 3588:
				if (key.equals("r6")) {
					// Without a hyphen the value is kept whole; otherwise only the text before the
					// first hyphen is kept, so "abc-def" gives "abc" and "-abc" gives an empty
					// string.
					if (!StringUtils.contains(value, "-", false)) {
						break;
					}

					Pattern separators = Pattern.compile("-");
					separators.getClass();
					StringUtils.requireNonNegativeLimit(0);
					Matcher listOfGroups = separators.matcher(value);
					List parts;
					if (!listOfGroups.find()) {
						parts = CollectionsKt.listOf(value.toString());
					} else {
						ArrayList cleanedArgs = new ArrayList(10);
						int i = 0;

						// Collects the text between hyphen matches, then the tail after the last
						// one, so n hyphens give n+1 parts, empty ones included.
						do {
							cleanedArgs.add(value.subSequence(i, listOfGroups.start()).toString());
							i = listOfGroups.end();
						} while (listOfGroups.find());

						cleanedArgs.add(value.subSequence(i, value.length()).toString());
						parts = cleanedArgs;
					}

					String[] argsArray = (String[])((Collection)parts).toArray(new String[0]);
					cleaned = argsArray[0];
				}
				break;
			default:
				break;
		}

		// Drops every character outside a-z, so "Ab-12c" becomes "bc": capitals are removed, not
		// lowercased.
		if (stripNonLetters) {
			Pattern cleaningPattern = Pattern.compile("[^a-z]+");
			cleaningPattern.getClass();
			cleaned = cleaningPattern.matcher(cleaned).replaceAll("");
			cleaned.getClass();
		}
		result.put(key, cleaned);
	}

	/**
	 * Finds or creates the FocusChangeObserver for this activity and registers it as a global
	 * focus-change listener on the activity's root view. Each stage is skipped once CrashShield
	 * lists the observer class or instance as crashing, and throwables in the guarded blocks go to
	 * CrashShield instead of propagating.
	 */
	public static void startTracking(Activity activity) {
		int hashCode = activity.hashCode();
		boolean contains = CrashShield.crashingObjects.contains(FocusChangeObserver.class);
		Map observers = null;
		if (!contains) {
			try {
				observers = FocusChangeObserver.observers;
			} catch (Throwable e) {
				CrashShield.handleThrowable(e, FocusChangeObserver.class);
			}
		}
		// When the class is listed as crashing, or reading the map threw, nothing is tracked.
		if (observers == null) {
			return;
		}
		// Keyed by the activity's hashCode, so a later call for the same activity reuses its
		// observer.
		Integer activityKey = hashCode;
		Object found = observers.get(activityKey);
		if (found == null) {
			found = new FocusChangeObserver(activity);
			observers.put(activityKey, found);
		}
		FocusChangeObserver observer = (FocusChangeObserver) found;
		Set crashingObjects = CrashShield.crashingObjects;
		if (!crashingObjects.contains(FocusChangeObserver.class)) {
			try {
				if (!crashingObjects.contains(observer)) {
					try {
						// register the focus listener only once per observer
						if (!observer.isTracking.getAndSet(true)) {
							View rootView = ActivityViews.getRootView(observer.activityReference.get());
							if (rootView != null) {
								ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
								// Adding a listener to a dead ViewTreeObserver throws
								// IllegalStateException, so liveness is checked first.
								if (viewTreeObserver.isAlive()) {
									viewTreeObserver.addOnGlobalFocusChangeListener(observer);
								}
							}
						}
					} catch (Throwable e) {
						CrashShield.handleThrowable(e, observer);
					}
				}
			} catch (Throwable e) {
				CrashShield.handleThrowable(e, FocusChangeObserver.class);
			}
		}
	}

	@Override
	public void onObtainBounds() {
	}

	@Override
	public void onEvent(SinkEvent event) {
	}

	@Override
	public float getSpacing() {
	  return 0.0F;
	}

	@Override
	public StreamParser open(MasterPlaylist var1, PlaylistModel var2) {
		return new PlaylistParser(var1, var2);
	}

	@Override
	public StreamParser openDefault() {
	  return new PlaylistParser();
	}

	@Override
	public void setSource(MediaMetadataRetriever retriever, Object source) {
		// source must be a ParcelFileDescriptor; any other type fails the cast with
		// ClassCastException.
		retriever.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
	}

	@Override
	public Object queryFrom(TemporalAccessor key) {
		ChronoField offsetField = ChronoField.OFFSET_SECONDS;
		if (key.isSupported(offsetField)) {
			return ZoneOffset.ofTotalSeconds(key.get(offsetField));
		}
		return null;
	}

	@Override
	public Object get() {
	  // Each branch calls its loader's get() before reading the matching flag; getClass() makes a
	  // null flag value fail here with NullPointerException.
	  switch(this.kind) {
	  case 27: {
	     PrimaryFlagsLoader.INSTANCE.get();
	     Boolean enabled = (Boolean) PrimaryFlags.FLAG.value();
	     enabled.getClass();
	     return enabled;
	  }
	  case 28: {
	     SecondaryFlagsLoader.INSTANCE.get();
	     Boolean enabled = (Boolean) SecondaryFlags.FLAG.value();
	     enabled.getClass();
	     return enabled;
	  }
	  default: {
	     DefaultFlagsLoader.INSTANCE.get();
	     Boolean enabled = (Boolean) DefaultFlags.FLAG.value();
	     enabled.getClass();
	     return enabled;
	  }
	  }
	}

	@Override
	public DataSource2 createDataSource() {
		return new BasicDataSource(false);
	}

	@Override
	public Object create(FollowStateHolder serviceManager) {
		// Looks up the Executor registered under ExecutorQualifier; a null result fails at
		// getClass() before it is wrapped.
		Object type = serviceManager.get(new ClassPairKey(ExecutorQualifier.class, Executor.class));
		type.getClass();
		return new ExecutorWrapper((Executor)type);
	}

	@Override
	public Flow command(StateFlow subscriptionCount) {
	  return new SimpleFlow(18);
	}

	@Override
	public Object provideValue() {
		return new TreeMap();
	}

	@Override
	public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
		LayoutDirection leftToRight = LayoutDirection.Ltr;
		int index = 0;
		if (layoutDirection == leftToRight) {
			int count = sizes.length;
			int outIndex = 0;
			int position = 0;
			while (index < count) {
				int size = sizes[index];
				outPositions[outIndex] = position;
				position += size;
				index++;
				outIndex++;
			}
		} else {
			int count = sizes.length;
			int occupied = 0;
			for (; index < count; index++) {
				occupied += sizes[index];
			}

			// right to left: items are packed against the end, first item rightmost
			int position = totalSize - occupied;
			for (int i = sizes.length - 1; -1 < i; i--) {
				int size = sizes[i];
				outPositions[i] = position;
				position += size;
			}
		}
	}

	@Override
	public String toString() {
	  // Only kinds 12 and 23 have labels; every other kind uses Object.toString.
	  switch(this.kind) {
	  case 12:
	     return "Arrangement#Start";
	  case 23:
	     return "SharingStarted.Eagerly";
	  default:
	     return super.toString();
	  }
	}

	@Override
	public void onDecodeComplete(BitmapStore unitServiceProvider, Bitmap image) {
	}

	/**
	 * Any int is accepted; a kind matched in neither get() nor toString() takes their default
	 * branches.
	 */
	public PushCallbacks(int kind) {
		this.kind = kind;
	}
}
