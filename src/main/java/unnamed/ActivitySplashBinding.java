/*
 * Acts as one adapter for many unrelated roles: the `kind` field picks the role and `delegate`
 * holds the object that the role's methods cast and forward to. Each constructor sets both
 * together, so a method works only on an instance whose delegate has the type that method casts
 * to. Included roles are a Room schema check for the User table, a Data Matrix decoder that needs
 * the kind-28 Reed-Solomon holder, window-insets handling chosen by kind, and cascading-menu hover
 * callbacks. Other roles cover analytics forwarder assembly, asset loading, coroutine completion
 * and protobuf group writing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.client.android.R;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.ECIStringBuilder;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ActivitySplashBinding implements MenuActionListener, GlideLoaderFactory, MenuItemHoverListener, InstanceConstructor, AssetFetcherFactory, WindowInsetsListener, ValueProvider2, MenuPresenterCallback, EventDetails, ActionableListener
{

	/**
	 * Lazily created by getInstance with kind 0 and a null delegate.
	 */
	public static ActivitySplashBinding instance;

	public static final ParcelableConfig DEFAULT_CONFIG = new ParcelableConfig(0, 0, 0, false, false);

	/**
	 * Kind-1 instance whose delegate is an array of nine floats; toString names this kind
	 * "Bradford".
	 */
	public static final ActivitySplashBinding DEFAULT_BINDING = new ActivitySplashBinding(1, new float[] { 0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f });

	/**
	 * Fallback message-info factory, used by the int constructor when the reflective lookup of the
	 * descriptor factory fails.
	 */
	public static final RegistryFactory REGISTRY = new RegistryFactory(1);

	/**
	 * Role selector, fixed at construction; i0 and toString switch on it.
	 */
	public final int kind;
	/**
	 * Untyped target of every forwarding method; each method casts it to the one type it expects.
	 */
	public Object delegate;

	/**
	 * Builds a dialog Uri for the given action name and stores it as the delegate (kind 27).
	 */
	public ActivitySplashBinding(String sign, Bundle args)
	{
		kind = 27;

		Uri uri;
		// A null Bundle is replaced so buildUri always receives query arguments.
		if (args == null)
		{
			args = new Bundle();
		}

		int[] values = IntEnums.values(2);
		ArrayList actions = new ArrayList(values.length);
		// Each value from IntEnums.values(2) is mapped to an action name: 1 gives "context_choose"
		// and 2 gives "join_tournament"; any other value reaches throw null and raises
		// NullPointerException.
		for (int value : values)
		{
			String action;
			if (value != 1)
			{
				if (value != 2)
				{
					throw null;
				}
				action = "join_tournament";
			}
			else
			{
				action = "context_choose";
			}
			actions.add(action);
		}

		// Names in that action list get "/dialog/<sign>" on the formatted authority; every other
		// name goes under the dialog authority with the API version prefix, so sign "share"
		// becomes path "<apiVersion>/dialog/share".
		if (actions.contains(sign))
		{
			AppContextProvider appContextProvider = AppContextProvider.INSTANCE;

			String path = "/dialog/";

			String format = String.format("", Arrays.copyOf(new Object[] { "" }, 1));

			uri = IoUtils.buildUri(format, path + sign, args);
		}
		else
		{
			String path = FilledIconBorderCache.dialogAuthority();
			String path2 = AppContextProvider.apiVersion();

			uri = IoUtils.buildUri(path, path2 + "/dialog/" + sign, args);
		}

		delegate = uri;
	}

	/**
	 * Protobuf-writing role (kind 20); the output is linked back to this binding through output.a,
	 * which writeGroup later hands to the schema so nested writes come back through here.
	 */
	public ActivitySplashBinding(ProtobufOutput output)
	{
		kind = 20;
		ProtobufInternal.a("output", output);
		delegate = output;
		output.a = this;
	}

	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized ActivitySplashBinding getInstance()
	{
		if (instance == null)
		{
			instance = new ActivitySplashBinding(0, false);
		}
		return instance;
	}

	public static ValidationResult validate(SupportSQLiteDatabase database) throws IOException
	{
		// Capacity 24 matches the 24 columns put below.
		HashMap hashMap = new HashMap(24);
		// Column arguments are name, SQL type, not-null flag, primary-key position, default value
		// and a created-from marker of 1; only this first column has primary-key position 1.
		hashMap.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
		hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
		hashMap.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
		hashMap.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
		hashMap.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
		hashMap.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
		hashMap.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
		hashMap.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
		hashMap.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
		hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
		hashMap.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", false, 0, null, 1));
		hashMap.put("isInMailingList", new TableInfo.Column("isInMailingList", "INTEGER", false, 0, null, 1));
		hashMap.put("isTrialAvailable", new TableInfo.Column("isTrialAvailable", "INTEGER", false, 0, null, 1));
		hashMap.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
		hashMap.put("planInfo", new TableInfo.Column("planInfo", "TEXT", false, 0, null, 1));
		hashMap.put("cardInfo", new TableInfo.Column("cardInfo", "TEXT", false, 0, null, 1));
		hashMap.put("invoicesInfo", new TableInfo.Column("invoicesInfo", "TEXT", false, 0, null, 1));
		hashMap.put("actionInfo", new TableInfo.Column("actionInfo", "TEXT", false, 0, null, 1));
		hashMap.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
		hashMap.put("shareLink", new TableInfo.Column("shareLink", "TEXT", false, 0, null, 1));
		hashMap.put("shareText", new TableInfo.Column("shareText", "TEXT", false, 0, null, 1));
		hashMap.put("links", new TableInfo.Column("links", "TEXT", false, 0, null, 1));
		// Together with the first column, these two are the only not-null columns; any difference
		// in nullability makes the tables unequal.
		hashMap.put("isOnboardingShowed", new TableInfo.Column("isOnboardingShowed", "INTEGER", true, 0, null, 1));
		hashMap.put("preferredLang", new TableInfo.Column("preferredLang", "TEXT", true, 0, null, 1));
		HashSet hashSet = new HashSet(0);
		HashSet hashSet2 = new HashSet(0);
		TableInfo tableInfo = new TableInfo("User", hashMap, hashSet, hashSet2);

		Cursor query = database.query(new SimpleSQLiteQuery("PRAGMA table_info(`User`)"));
		Map map;
		try
		{
			// A result with no columns yields an empty map, which cannot equal the 24 declared
			// columns.
			if (query.getColumnCount() > 0)
			{
				int columnIndex = query.getColumnIndex("name");
				int columnIndex2 = query.getColumnIndex("type");
				int columnIndex3 = query.getColumnIndex("notnull");
				int columnIndex4 = query.getColumnIndex("");
				int columnIndex5 = query.getColumnIndex("");
				ColumnMapBuilder builder = new ColumnMapBuilder();
				while (query.moveToNext())
				{
					String string2 = query.getString(columnIndex);
					String string3 = query.getString(columnIndex2);
					// A nonzero notnull value means the column is declared NOT NULL.
					builder.put(string2, new TableInfo.Column(string2, Objects.requireNonNull(string3), query.getInt(columnIndex3) != 0, query.getInt(columnIndex4), query.getString(columnIndex5), 2));
				}
				map = builder.build();
			}
			else
			{
				map = Collections.emptyMap();
			}
		}
		catch (Throwable e)
		{
			// Rethrows the original error while the finally block closes the cursor; on success
			// the cursor is closed after the try, and all three queries follow this same pattern.
			try
			{
				throw e;
			}
			finally
			{
				Functions.closeFinally(query, e);
			}
		}
		query.close();

		// Foreign keys span several rows, one per column pair, grouped by id and ordered by seq.
		Cursor query2 = database.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`User`)"));
		Set k;
		try
		{
			int columnIndex6 = query2.getColumnIndex("");
			int columnIndex7 = query2.getColumnIndex("seq");
			int columnIndex9 = query2.getColumnIndex("table");
			int columnIndex10 = query2.getColumnIndex("on_delete");
			int columnIndex11 = query2.getColumnIndex("on_update");
			List rows = Functions.readForeignKeys(query2);
			// Rewinds so the loop below starts at the first row, wherever readForeignKeys left the
			// cursor.
			query2.moveToPosition(-1);
			ForeignKeyList foreignKeyList = new ForeignKeyList();
			while (query2.moveToNext())
			{
				// Only the seq 0 row of each key builds an entry, so a key over two columns (rows
				// seq 0 and seq 1 with the same id) is added once, with both rows supplying its
				// from and to lists.
				if (query2.getInt(columnIndex7) != 0)
				{
					continue;
				}
				int id = query2.getInt(columnIndex6);

				ArrayList arrayList2 = new ArrayList();
				ArrayList arrayList3 = new ArrayList();
				ArrayList arrayList = new ArrayList();

				for (Object row : (Iterable)rows)
				{
					if (((ForeignKeyRow)row).id == id)
					{
						arrayList.add(row);
					}
				}

				for (ForeignKeyRow foreignKeyRow2 : (ArrayList<ForeignKeyRow>)arrayList)
				{
					arrayList2.add(foreignKeyRow2.from);
					arrayList3.add(foreignKeyRow2.to);
				}
				foreignKeyList.add(new TableInfo.ForeignKey(Objects.requireNonNull(query2.getString(columnIndex9)), Objects.requireNonNull(query2.getString(columnIndex10)), Objects.requireNonNull(query2.getString(columnIndex11)), arrayList2, arrayList3));
			}
			k = ListUtils.build(foreignKeyList);
		}
		catch (Throwable e)
		{
			try
			{
				throw e;
			}
			finally
			{
				Functions.closeFinally(query2, e);
			}
		}
		query2.close();

		// Index details are read only when the name, origin and unique columns all exist;
		// otherwise the index set stays null.
		Cursor query3 = database.query(new SimpleSQLiteQuery("PRAGMA index_list(`User`)"));
		Set foreignKeyList2;
		try
		{
			int nameIndex = query3.getColumnIndex("name");
			int originIndex = query3.getColumnIndex("origin");
			int uniqueIndex = query3.getColumnIndex("unique");
			foreignKeyList2 = null;
			if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1)
			{
				ForeignKeyList foreignKeyList3 = new ForeignKeyList();
				boolean complete = true;
				while (query3.moveToNext())
				{
					// Rows that fail the origin filter are skipped and never reach readIndex.
					if (!"".equals(query3.getString(originIndex)))
					{
						continue;
					}
					String string4 = query3.getString(nameIndex);
					// SQLite reports uniqueness as 1 for unique indexes.
					boolean unique = query3.getInt(uniqueIndex) == 1;
					TableInfo.Index index = Functions.readIndex(database, string4, unique);
					if (index == null)
					{
						// An unreadable index leaves the index set unknown
						complete = false;
						break;
					}
					foreignKeyList3.add(index);
				}
				if (complete)
				{
					// The set is built only if every index was read; a single null from readIndex
					// leaves it null.
					foreignKeyList2 = ListUtils.build(foreignKeyList3);
				}
			}
		}
		catch (Throwable e)
		{
			try
			{
				throw e;
			}
			finally
			{
				Functions.closeFinally(query3, e);
			}
		}
		query3.close();

		TableInfo tableInfo2 = new TableInfo("User", map, k, foreignKeyList2);
		if (!tableInfo.equals(tableInfo2))
		{
			// The message embeds both descriptions so the mismatch can be seen column by column.
			return new ValidationResult(false, "User(ist.giloo.android.data.model.bean.v2.User).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
		}
		return new ValidationResult(true, null);
	}

	@Override
	public ResourceLoader J(MultiModelLoaderFactory registry)
	{
		// The delegate must be an AssetManager; this binding is passed along as the
		// AssetFetcherFactory whose g creates the stream fetchers.
		return new AssetLoader((AssetManager)delegate, 0, this);
	}

	/**
	 * Resumes the waiting coroutine with TRUE; onError resumes it with FALSE after running its
	 * callback.
	 */
	@Override
	public void onComplete()
	{
		((Continuation)delegate).resumeWith(Boolean.TRUE);
	}

	/**
	 * Closes the action menu through the window holder, whatever the boolean says.
	 */
	@Override
	public void b(MenuBuilder menu2, boolean b)
	{
		((WindowHolder)delegate).closeActionMenu(menu2);
	}

	/**
	 * Cancels any hover task that l posted with this menu as its token.
	 */
	@Override
	public void c(MenuBuilder menu2a, MenuItem menuItem)
	{
		HandlerHolder handlerHolder = (HandlerHolder)delegate;
		handlerHolder.handler.removeCallbacksAndMessages(menu2a);
	}

	@Override
	public void onError(IOException e, Function0 function0a)
	{
		// The callback runs before the coroutine resumes, so its effects are visible to the
		// resumed code.
		function0a.invoke();
		((Continuation)delegate).resumeWith(Boolean.FALSE);
	}

	/**
	 * Builds the analytics chain on top of an HTTP backend, using the delegate as the event data
	 * source. LONG_TERM wraps the backend in a retrying listener that shares that data source.
	 * SHORT_TERM wraps the finished forwarder with a Handler on the context's main looper. Any
	 * other mode returns the bare forwarder.
	 */
	public AnalyticsEventSender createForwarder(AnalyticsConfig config, Context context, CoroutineScope scope)
	{
		EventDataSource fcVar = (EventDataSource)delegate;

		AnalyticsEventListener la = new AnalyticsHttpBackend(context, config);
		if (config.term == AnalyticsMode.LONG_TERM)
		{
			la = new RetryingEventListener(la, fcVar);
		}

		AnalyticsEventForwarder l = new AnalyticsEventForwarder(scope, la, fcVar);
		if (config.term == AnalyticsMode.SHORT_TERM)
		{
			return new SearchResultBinding(l, new Handler(context.getMainLooper()));
		}
		return l;
	}

	// Reads the codewords of a Data Matrix symbol, corrects them and decodes the data they carry.
	public DecoderResult decode(BitMatrix matrix)
	{
		// Every error, including checked FormatException and ChecksumException, is rethrown
		// through sneakyThrow, so callers see it without a throws clause.
		try
		{
			hv4 parser = new hv4(0);
			int rows = matrix.getHeight();
			// Heights outside 8..144 and odd heights or widths are rejected with FormatException.
			if (rows >= 8 && rows <= 144)
			{
				int oddRows = rows & 1;
				if (oddRows == 0)
				{
					int columns = matrix.getWidth();
					DataMatrixVersion[] allVersions = DataMatrixVersion.h;
					if (oddRows != 0 || (columns & 1) != 0)
					{
						throw FormatException.getFormatInstance();
					}
					DataMatrixVersion[] versions = DataMatrixVersion.h;
					// Looks through the first 48 version entries for one whose rows and columns
					// both equal the matrix size; if none match, control falls through to the
					// FormatException after the loop.
					for (int v = 0; v < 48; v++)
					{
						DataMatrixVersion version = versions[v];
						int symbolRows = version.b;
						if (symbolRows == rows)
						{
							int symbolColumns = version.c;
							if (symbolColumns == columns)
							{
								parser.c = version;

								if (matrix.getHeight() != symbolRows)
								{
									String str = "Dimension of bitMatrix must match the version size";
									Logger2.throwIllegalArgument(str);
									throw null;
								}
								int regionRows = version.d;
								int regionColumns = version.e;

								// Each data region is surrounded by a one-module border on every
								// side, so region r starts at offset (regionRows + 2) * r + 1 in
								// the symbol. For a 32x32 symbol with 14x14 regions,
								// regionsPerColumn is 2 and the second region's rows 17..30 are
								// copied to rows 14..27 of the border-free matrix.
								int regionsPerColumn = symbolRows / regionRows;
								int regionsPerRow = symbolColumns / regionColumns;

								BitMatrix dataMatrix = new BitMatrix(regionsPerRow * regionColumns, regionsPerColumn * regionRows);
								for (int regionRow = 0; regionRow < regionsPerColumn; regionRow++)
								{
									int rowOffset = regionRow * regionRows;
									for (int regionColumn = 0; regionColumn < regionsPerRow; regionColumn++)
									{
										int columnOffset = regionColumn * regionColumns;
										for (int y = 0; y < regionRows; y++)
										{
											int readRow = (regionRows + 2) * regionRow + 1 + y;
											int writeRow = rowOffset + y;
											for (int x = 0; x < regionColumns; x++)
											{
												if (matrix.get((regionColumns + 2) * regionColumn + 1 + x, readRow))
												{
													dataMatrix.set(columnOffset + x, writeRow);
												}
											}
										}
									}
								}

								parser.a = dataMatrix;

								int dataWidth = dataMatrix.getWidth();
								int dataHeight = dataMatrix.getHeight();
								// Same size as the border-free matrix; cells set in it are skipped
								// by the diagonal sweeps below.
								parser.b = new BitMatrix(dataWidth, dataHeight);

								DataMatrixVersion parsedVersion = (DataMatrixVersion)parser.c;
								BitMatrix readMapping = (BitMatrix)parser.b;
								int totalCodewords = parsedVersion.g;
								byte[] codewords = new byte[totalCodewords];
								BitMatrix mappingMatrix = (BitMatrix)parser.a;
								int numRows = mappingMatrix.getHeight();
								int numColumns = mappingMatrix.getWidth();

								boolean corner1Read = false;
								boolean corner2Read = false;
								boolean corner3Read = false;
								boolean corner4Read = false;
								int column = 0;
								int resultOffset = 0;
								// Codeword placement starts at row 4, column 0 and zig-zags in
								// diagonal sweeps; four corner patterns replace a sweep when the
								// position reaches particular spots that depend on the height and
								// on the width modulo 4 or 8.
								int row = 4;

								while (true)
								{
									// First corner pattern: eight o results packed into one byte,
									// most significant first, then the position moves one upward
									// step (row - 2, column + 2).
									if (row == numRows && column == 0 && !corner1Read)
									{
										int value = (parser.o(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
										if (parser.o(numRows - 1, 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(numRows - 1, 2, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 2, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(1, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(2, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(3, numColumns - 1, numRows, numColumns)) value |= 1;
										codewords[resultOffset++] = (byte)value;
										row -= 2;
										column += 2;
										corner1Read = true;
									}
									else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read)
									{
										int value = (parser.o(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
										if (parser.o(numRows - 2, 0, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(numRows - 1, 0, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 4, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 3, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 2, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(1, numColumns - 1, numRows, numColumns)) value |= 1;
										codewords[resultOffset++] = (byte)value;
										row -= 2;
										column += 2;
										corner2Read = true;
									}
									else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read)
									{
										int value = (parser.o(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
										if (parser.o(numRows - 1, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 3, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 2, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(1, numColumns - 3, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(1, numColumns - 2, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(1, numColumns - 1, numRows, numColumns)) value |= 1;
										codewords[resultOffset++] = (byte)value;
										row -= 2;
										column += 2;
										corner3Read = true;
									}
									else if (row == numRows - 2 && column == 0 && (numColumns & 7) == 4 && !corner4Read)
									{
										int value = (parser.o(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
										if (parser.o(numRows - 2, 0, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(numRows - 1, 0, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 2, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(0, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(1, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(2, numColumns - 1, numRows, numColumns)) value |= 1;
										value <<= 1;
										if (parser.o(3, numColumns - 1, numRows, numColumns)) value |= 1;
										codewords[resultOffset++] = (byte)value;
										row -= 2;
										column += 2;
										corner4Read = true;
									}
									else
									{
										// Sweep upward diagonally
										while (true)
										{
											// Positions outside the grid are skipped but still
											// advance, so a sweep may begin or end outside the
											// matrix.
											if (row < numRows && column >= 0 && !readMapping.get(column, row))
											{
												codewords[resultOffset] = (byte)parser.p(row, column, numRows, numColumns);
												resultOffset++;
											}
											int nextRow = row - 2;
											int nextColumn = column + 2;
											if (nextRow < 0 || nextColumn >= numColumns)
											{
												break;
											}
											row = nextRow;
											column = nextColumn;
										}
										// The loop stops on the last in-bounds cell, so the next
										// start is one step on plus (+1, +3): a net (-1, +5); for
										// example, (0, 4) leads to (-1, 9).
										row--;
										column += 5;

										// Sweep downward diagonally
										while (true)
										{
											if (row >= 0 && column < numColumns && !readMapping.get(column, row))
											{
												codewords[resultOffset] = (byte)parser.p(row, column, numRows, numColumns);
												resultOffset++;
											}
											int nextRow = row + 2;
											int nextColumn = column - 2;
											if (nextRow >= numRows || nextColumn < 0)
											{
												break;
											}
											row = nextRow;
											column = nextColumn;
										}
										// Likewise one downward step plus (+3, +1) gives a net
										// (+5, -1) from the last cell read.
										row += 5;
										column--;
									}
									// Placement ends once both the row and the column have passed
									// the matrix.
									if (row >= numRows && column >= numColumns)
									{
										break;
									}
								}

								// The number of codewords read must equal the version's total, or
								// the symbol is rejected.
								if (resultOffset != parsedVersion.g)
								{
									throw FormatException.getFormatInstance();
								}
								DataMatrixECBlocks ecBlocks = parsedVersion.f;
								DataMatrixECB[] blockGroups = (DataMatrixECB[])ecBlocks.i;
								int ecCodewords = ecBlocks.h;

								int totalBlocks = 0;
								for (DataMatrixECB group : blockGroups)
								{
									// Each group adds group.i blocks, and each block holds group.j
									// data bytes plus ecCodewords error-correction bytes.
									totalBlocks += group.i;
								}
								DataMatrixDataBlock[] blocks = new DataMatrixDataBlock[totalBlocks];
								int blockCount = 0;
								for (DataMatrixECB group : blockGroups)
								{
									for (int n = 0; n < group.i; n++)
									{
										int dataCodewords = group.j;
										byte[] blockBytes = new byte[ecCodewords + dataCodewords];
										blocks[blockCount] = new DataMatrixDataBlock(dataCodewords, blockBytes, 3);
										blockCount++;
									}
								}

								// Codewords are dealt out round-robin. With three blocks of 12
								// bytes and 7 EC bytes, longerBlocksTotal is 5: indexes 0..3 of
								// every block fill first, then index 4, then EC indexes 5..11.
								int longerBlocksTotal = ((byte[])blocks[0].j).length - ecCodewords;
								int shorterBlocksTotal = longerBlocksTotal - 1;
								int rawOffset = 0;
								for (int i = 0; i < shorterBlocksTotal; i++)
								{
									for (int b = 0; b < blockCount; b++)
									{
										((byte[])blocks[b].j)[i] = codewords[rawOffset];
										rawOffset++;
									}
								}

								// For version 24, only the first 8 blocks get the extra data byte;
								// later blocks are one byte shorter, so their EC bytes land one
								// index earlier and EC dealing starts at block 8.
								boolean specialVersion = parsedVersion.a == 24;
								int numLongerBlocks = specialVersion ? 8 : blockCount;
								for (int b = 0; b < numLongerBlocks; b++)
								{
									((byte[])blocks[b].j)[shorterBlocksTotal] = codewords[rawOffset];
									rawOffset++;
								}

								int maxBlockLength = ((byte[])blocks[0].j).length;
								for (int i = longerBlocksTotal; i < maxBlockLength; i++)
								{
									for (int b = 0; b < blockCount; b++)
									{
										int target = specialVersion ? (b + 8) % blockCount : b;
										int index = specialVersion && target > 7 ? i - 1 : i;
										((byte[])blocks[target].j)[index] = codewords[rawOffset];
										rawOffset++;
									}
								}

								// Every codeword must land in a block; otherwise control goes to
								// Failures.fail and null is returned.
								if (rawOffset == totalCodewords)
								{
									int totalDataBytes = 0;
									for (int b = 0; b < totalBlocks; b++)
									{
										totalDataBytes += blocks[b].i;
									}
									byte[] resultBytes = new byte[totalDataBytes];
									int errorsCorrected = 0;
									for (int b = 0; b < totalBlocks; b++)
									{
										DataMatrixDataBlock block = blocks[b];
										byte[] blockCodewords = (byte[])block.j;
										int dataCount = block.i;
										int length = blockCodewords.length;
										int[] codewordInts = new int[length];
										for (int k = 0; k < length; k++)
										{
											codewordInts[k] = blockCodewords[k] & 0xff;
										}
										int corrected;
										try
										{
											// Reed-Solomon correction comes from the delegate, so
											// decode needs the kind-28 instance built over the
											// Data Matrix GF(256) field; an uncorrectable block
											// becomes ChecksumException.
											corrected = ((WrapperHolder)delegate).correct(codewordInts, blockCodewords.length - dataCount);
										}
										catch (ReedSolomonException mk)
										{
											throw ChecksumException.getChecksumInstance();
										}
										for (int k = 0; k < dataCount; k++)
										{
											blockCodewords[k] = (byte)codewordInts[k];
										}
										errorsCorrected += corrected;
										for (int k = 0; k < dataCount; k++)
										{
											// De-interleaves the data: byte k of block b goes to k
											// * totalBlocks + b, so with two blocks, block 0 fills
											// 0, 2, 4 and block 1 fills 1, 3, 5.
											resultBytes[k * totalBlocks + b] = blockCodewords[k];
										}
									}

									// Positions checked later to see whether FNC1 occurred at
									// index 0, 1, 4 or 5.
									Integer position5 = 5;
									Integer position4 = 4;
									BitSource bits = new BitSource(resultBytes);
									ECIStringBuilder result = new ECIStringBuilder(100);
									Integer position0 = 0;
									StringBuilder trailer = new StringBuilder(0);
									Integer position1 = 1;
									ArrayList byteSegments = new ArrayList(1);
									HashSet fnc1Positions = new HashSet();
									boolean eciEncoded = false;
									// The mode starts at ASCII (2), becomes 1 on the padding
									// codeword, and other values select a segment decoder through
									// IntEnums.ordinal.
									int mode = 2;
									while (true)
									{
										if (mode == 2)
										{
											boolean upperShift = false;
											ascii:
											while (true)
											{
												// ASCII codewords: 0 is invalid, and 1..128 give the
												// character one lower (66 gives 'A'), plus 128 after
												// an upper shift.
												int oneByte = bits.readBits(8);
												if (oneByte == 0)
												{
													throw FormatException.getFormatInstance();
												}
												if (oneByte <= 128)
												{
													if (upperShift)
													{
														oneByte += 128;
													}
													oneByte--;
													result.append((char)oneByte);
													mode = 2;
													break;
												}
												// The padding codeword ends decoding, because mode 1
												// stops the outer loop.
												if (oneByte == 129)
												{
													mode = 1;
													break;
												}
												// 130..229 give two digits, value minus 130,
												// zero-padded, so 135 appends "05".
												if (oneByte <= 229)
												{
													oneByte -= 130;
													if (oneByte < 10)
													{
														result.append('0');
													}
													String digits = String.valueOf(oneByte);
													result.append(digits);
												}
												else
												{
													switch (oneByte)
													{
														case 230:
															mode = 3;
															break ascii;
														case 231:
															mode = 7;
															break ascii;
														// FNC1 records the result length at that point and
														// appends a group separator.
														case 232:
															fnc1Positions.add(result.toString().length());
															result.append('\u001d');
															break;
														case 233:
														case 234:
															break;
														case 235:
															// The upper shift affects only the next character,
															// since a character breaks out and upperShift is
															// reset on re-entry.
															upperShift = true;
															break;
														case 236:
															result.append("");
															trailer.insert(0, "");
															break;
														case 237:
															result.append("");
															trailer.insert(0, "");
															break;
														case 238:
															mode = 5;
															break ascii;
														case 239:
															mode = 4;
															break ascii;
														case 240:
															mode = 6;
															break ascii;
														case 241:
															mode = 8;
															break ascii;
														default:
															// Codeword 254 is accepted only as the last data;
															// any other unknown codeword is a format error.
															if (oneByte != 254 || bits.available() != 0)
															{
																throw FormatException.getFormatInstance();
															}
															break;
													}
												}
												if (bits.available() <= 0)
												{
													mode = 2;
													break;
												}
											}
										}
										else
										{
											modes:
											switch (IntEnums.ordinal(mode))
											{
												case 2:
												{
													// Triplet decoder: n68.J fills cValues from each
													// pair of bytes. With shift 0, values 0..2 choose
													// shift sets 1..3 for the next value, values 3..39
													// come from the basic table, and 40 or more is
													// invalid.
													int[] cValues = new int[3];
													boolean upperShift = false;
													int shift = 0;
													// A lone remaining byte ends the segment and is read
													// in ASCII mode; 254 also leaves the segment.
													while (bits.available() != 8)
													{
														int firstByte = bits.readBits(8);
														if (firstByte == 254)
														{
															break;
														}
														n68.J(firstByte, bits.readBits(8), cValues);
														for (int k = 0; k < 3; k++)
														{
															int cValue = cValues[k];
															if (shift == 0)
															{
																if (cValue < 3)
																{
																	shift = cValue + 1;
																}
																else
																{
																	char[] basicSet = n68.a_3;
																	if (cValue >= 40)
																	{
																		throw FormatException.getFormatInstance();
																	}
																	int c = basicSet[cValue];
																	if (upperShift)
																	{
																		c += 128;
																		result.append((char)c);
																		upperShift = false;
																	}
																	else
																	{
																		result.append((char)c);
																	}
																}
															}
															else if (shift == 1)
															{
																if (upperShift)
																{
																	cValue += 128;
																	result.append((char)cValue);
																	upperShift = false;
																}
																else
																{
																	result.append((char)cValue);
																}
																shift = 0;
															}
															else if (shift == 2)
															{
																char[] shift2Set = n68.b;
																if (cValue < 27)
																{
																	int c = shift2Set[cValue];
																	if (upperShift)
																	{
																		c += 128;
																		result.append((char)c);
																		upperShift = false;
																	}
																	else
																	{
																		result.append((char)c);
																	}
																}
																else if (cValue != 27)
																{
																	if (cValue != 30)
																	{
																		throw FormatException.getFormatInstance();
																	}
																	upperShift = true;
																}
																else
																{
																	fnc1Positions.add(result.toString().length());
																	result.append('\u001d');
																}
																shift = 0;
															}
															else if (shift == 3)
															{
																if (upperShift)
																{
																	cValue += 224;
																	result.append((char)cValue);
																	upperShift = false;
																}
																else
																{
																	cValue += 96;
																	result.append((char)cValue);
																}
																shift = 0;
															}
															else
															{
																throw FormatException.getFormatInstance();
															}
														}
														if (bits.available() <= 0)
														{
															break;
														}
													}
													break;
												}
												// Same structure as the previous triplet decoder,
												// but it uses the n68.c, n68.d and n68.e tables, and
												// shift set 3 must be below 32.
												case 3:
												{
													int[] cValues = new int[3];
													boolean upperShift = false;
													int shift = 0;
													while (bits.available() != 8)
													{
														int firstByte = bits.readBits(8);
														if (firstByte == 254)
														{
															break;
														}
														n68.J(firstByte, bits.readBits(8), cValues);
														for (int k = 0; k < 3; k++)
														{
															int cValue = cValues[k];
															if (shift == 0)
															{
																if (cValue < 3)
																{
																	shift = cValue + 1;
																}
																else
																{
																	char[] basicSet = n68.c;
																	if (cValue >= 40)
																	{
																		throw FormatException.getFormatInstance();
																	}
																	int c = basicSet[cValue];
																	if (upperShift)
																	{
																		c += 128;
																		result.append((char)c);
																		upperShift = false;
																	}
																	else
																	{
																		result.append((char)c);
																	}
																}
															}
															else if (shift == 1)
															{
																if (upperShift)
																{
																	cValue += 128;
																	result.append((char)cValue);
																	upperShift = false;
																}
																else
																{
																	result.append((char)cValue);
																}
																shift = 0;
															}
															else if (shift == 2)
															{
																char[] shift2Set = n68.d;
																if (cValue >= 27)
																{
																	if (cValue != 27)
																	{
																		if (cValue != 30)
																		{
																			throw FormatException.getFormatInstance();
																		}
																		upperShift = true;
																	}
																	else
																	{
																		fnc1Positions.add(result.toString().length());
																		result.append('\u001d');
																	}
																}
																else
																{
																	int c = shift2Set[cValue];
																	if (!upperShift)
																	{
																		result.append((char)c);
																	}
																	else
																	{
																		c += 128;
																		result.append((char)c);
																		upperShift = false;
																	}
																}
																shift = 0;
															}
															else if (shift == 3)
															{
																char[] shift3Set = n68.e;
																if (cValue >= 32)
																{
																	throw FormatException.getFormatInstance();
																}
																int c = shift3Set[cValue];
																if (upperShift)
																{
																	c += 128;
																	result.append((char)c);
																	upperShift = false;
																}
																else
																{
																	result.append((char)c);
																}
																shift = 0;
															}
															else
															{
																throw FormatException.getFormatInstance();
															}
														}
														if (bits.available() <= 0)
														{
															break;
														}
													}
													break;
												}
												// X12-style triplets: 0..3 are CR, '*', '>' and
												// space; 4..13 add 44 to give '0'..'9'; 14..39 add
												// 51 to give 'A'..'Z'.
												case 4:
												{
													int[] cValues = new int[3];
													do
													{
														if (bits.available() == 8)
														{
															break;
														}
														int firstByte = bits.readBits(8);
														if (firstByte == 254)
														{
															break;
														}
														n68.J(firstByte, bits.readBits(8), cValues);
														for (int k = 0; k < 3; k++)
														{
															int cValue = cValues[k];
															if (cValue == 0)
															{
																result.append('\r');
															}
															else if (cValue == 1)
															{
																result.append('*');
															}
															else if (cValue == 2)
															{
																result.append('>');
															}
															else if (cValue == 3)
															{
																result.append(' ');
															}
															else if (cValue < 14)
															{
																cValue += 44;
																result.append((char)cValue);
															}
															else
															{
																if (cValue >= 40)
																{
																	throw FormatException.getFormatInstance();
																}
																cValue += 51;
																result.append((char)cValue);
															}
														}
													} while (bits.available() > 0);
													break;
												}
												case 5:
													// EDIFACT packs four 6-bit values into three bytes;
													// a value with bit 0x20 clear gets 0x40 added, so 1
													// becomes 'A' while 0x21 stays '!'.
													while (bits.available() > 16)
													{
														for (int k = 0; k < 4; k++)
														{
															int edifactValue = bits.readBits(6);
															// Value 31 leaves the segment and drops the rest of
															// the current byte so the ASCII reader starts on a
															// byte boundary.
															if (edifactValue == 31)
															{
																// Skip the rest of the current byte
																int bitsLeft = 8 - bits.getBitOffset();
																if (bitsLeft != 8)
																{
																	bits.readBits(bitsLeft);
																}
																break modes;
															}
															if ((edifactValue & 0x20) == 0)
															{
																edifactValue |= 0x40;
															}
															result.append((char)edifactValue);
														}
														if (bits.available() <= 0)
														{
															break;
														}
													}
													break;
												case 6:
												{
													int codewordPosition = bits.getByteOffset();
													int firstByte = bits.readBits(8);
													int position = codewordPosition + 2;
													// A length of 0 means the rest of the data; 250 or
													// more means a two-byte length of (first - 249) *
													// 250 + second, so 251 followed by 10 gives 510.
													int count = n68.S(firstByte, codewordPosition + 1);
													if (count == 0)
													{
														count = bits.available() / 8;
													}
													else if (count >= 250)
													{
														count -= 249;
														int secondByte = bits.readBits(8);
														codewordPosition += 3;
														count = count * 250 + n68.S(secondByte, position);
														position = codewordPosition;
													}
													if (count < 0)
													{
														throw FormatException.getFormatInstance();
													}
													byte[] segment = new byte[count];
													for (int k = 0; k < count; k++)
													{
														if (bits.available() < 8)
														{
															throw FormatException.getFormatInstance();
														}
														// Each byte goes through n68.S with its own codeword
														// position, which starts after the length byte or
														// bytes.
														segment[k] = (byte)n68.S(bits.readBits(8), position);
														position++;
													}
													// The raw bytes are kept as a byte segment and also
													// appended as ISO-8859-1 text.
													byteSegments.add(segment);
													Charset charset = StandardCharsets.ISO_8859_1;
													String text = new String(segment, charset);
													result.append(text);
													break;
												}
												case 7:
												{
													if (bits.available() < 8)
													{
														throw FormatException.getFormatInstance();
													}
													int firstByte = bits.readBits(8);
													// A byte up to 127 sets ECI value byte - 1; larger
													// values are read but not applied, and either way
													// the result is marked as ECI-encoded.
													if (firstByte <= 127)
													{
														firstByte--;
														result.appendECI(firstByte);
													}
													eciEncoded = true;
													break;
												}
												default:
													throw FormatException.getFormatInstance();
											}
											// Each non-ASCII segment returns to ASCII mode.
											mode = 2;
										}
										if (mode == 1 || bits.available() <= 0)
										{
											break;
										}
									}
									// The trailer collected by codewords 236 and 237 goes after
									// all the data.
									if (trailer.length() > 0)
									{
										result.appendCharacters(trailer);
									}
									// Without ECI the modifier is 1, 2 with FNC1 at index 0 or 4,
									// or 3 with FNC1 at 1 or 5; with ECI these become 4, 5 and 6.
									int symbologyModifier = eciEncoded
											? !fnc1Positions.contains(position0) && !fnc1Positions.contains(position4)
											? !fnc1Positions.contains(position1) && !fnc1Positions.contains(position5) ? 4 : 6 : 5
											: !fnc1Positions.contains(position0) && !fnc1Positions.contains(position4)
											? !fnc1Positions.contains(position1) && !fnc1Positions.contains(position5) ? 1 : 3 : 2;
									String text = result.toString();
									// Null rather than an empty list when no byte segment was
									// decoded.
									ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
									DecoderResult decoderResult = new DecoderResult(resultBytes, text, segments, null, -1, -1, symbologyModifier);
									decoderResult.setErrorsCorrected(errorsCorrected);
									return decoderResult;
								}
								Failures.fail();
								return null;
							}
						}
					}
					throw FormatException.getFormatInstance();
				}
			}
			throw FormatException.getFormatInstance();
		}
		catch (Throwable undeclared)
		{
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public Task3 g(AssetManager assetManager, String s)
	{
		return new AssetStreamFetcher(assetManager, s, 1);
	}

	@Override
	public Object provideValue()
	{
		// Each call builds a new instance with fresh pools around the delegate's Context.
		Context context = ((ContextHolder)delegate).context;
		ObjectPool pool = new ObjectPool(26);
		ObjectPool factory = new ObjectPool(25);

		return new hv4(context, pool, factory);
	}

	public void notifyPreviewFailed()
	{
		// Sends zxing_preview_failed only while the state's b flag is true, checked under the lock
		// on its h object.
		synchronized (((BarcodeCameraState)delegate).h)
		{
			BarcodeCameraState nwVar = (BarcodeCameraState)delegate;
			if (nwVar.b)
			{
				((Handler)nwVar.a).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
			}
		}
	}

	@Override
	public ViewWindowInsets i0(View view, ViewWindowInsets windowInsetsCompat)
	{
		// The kind picks the view whose insets are updated; every branch returns the insets except
		// the default, which returns a value derived from them.
		switch (kind)
		{
			case 6:
			{
				AppBarLayout appBarLayout = (AppBarLayout)delegate;
				WeakHashMap views = ViewCompatCache.views;
				// Insets are kept only when the bar fits system windows; layout is requested only
				// when the stored value changes, and drawing is enabled only for a non-null w with
				// a positive top inset.
				ViewWindowInsets o = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
				if (!Objects.equals(appBarLayout.n, o))
				{
					appBarLayout.n = o;
					appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0));
					appBarLayout.requestLayout();
				}
				return windowInsetsCompat;
			}
			case 14:
			{
				InsetsPaddingHolder holder = (InsetsPaddingHolder)delegate;
				// Stores three values from the insets, then e recomputes from them.
				holder.g = windowInsetsCompat.a();
				holder.h = windowInsetsCompat.b();
				holder.i = windowInsetsCompat.c();
				holder.e();
				return windowInsetsCompat;
			}
			case 17:
			{
				BottomSheetDialogState dialog = (BottomSheetDialogState)delegate;
				// Removes the previous callback first, so that only one inset callback per dialog
				// stays in m.P.
				BottomSheetInsetsCallback t = dialog.t;
				if (t != null)
				{
					dialog.m.P.remove(t);
				}
				BottomSheetInsetsCallback yc = new BottomSheetInsetsCallback(dialog.p, windowInsetsCompat);
				dialog.t = yc;
				ArrayList list = dialog.m.P;
				if (!list.contains(yc))
				{
					list.add(yc);
				}
				return windowInsetsCompat;
			}
			default:
			{
				CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)delegate;
				WeakHashMap views = ViewCompatCache.views;
				ViewWindowInsets o1 = collapsingToolbarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
				if (!Objects.equals(collapsingToolbarLayout.F, o1))
				{
					collapsingToolbarLayout.F = o1;
					collapsingToolbarLayout.requestLayout();
				}
				return windowInsetsCompat.a.c();
			}
		}
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu2, MenuItem menuItem)
	{
		// Returns false when the menu view has no click listener or nobody handles the item.
		ActionMenuItemClickListener b = ((ActionMenuView)delegate).H;
		if (b != null)
		{
			Toolbar toolbar = (Toolbar)((ToolbarMenuViewListener)b).i;

			// The toolbar's x0 handler goes first; z0 is tried only if x0 declines, with 0 as its
			// first argument.
			boolean z = toolbar.x0.onMenuItemSelected(menuItem);

			if (!z)
			{
				ToolbarMenuItemClickListener z2 = toolbar.z0;
				if (z2 != null)
				{
					z = ((ToolbarActionBar)((WrapperHolder)z2).wrapped).b.onMenuItemSelected(0, menuItem);
				}
				else
				{
					z = false;
				}
			}
			if (z)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void l(MenuBuilder menu2a, MenuItem menuAction)
	{
		HandlerHolder handlerHolder = (HandlerHolder)delegate;
		Handler handler = handlerHolder.handler;
		// A null token removes every pending hover task before a new one is scheduled.
		handler.removeCallbacksAndMessages(null);
		ArrayList list = handlerHolder.entries;
		int size = list.size();
		int i = 0;
		while (true)
		{
			if (i >= size)
			{
				i = -1;
				break;
			}
			if (menu2a == ((Entry)list.get(i)).menu)
			{
				break;
			}
			++i;
		}
		if (i == -1)
		{
			return;
		}
		// The task targets the entry after the hovered menu: with menus [A, B, C], hovering B
		// targets C and hovering C targets null.
		int i2 = i + 1;
		Entry entry = null;
		if (i2 < list.size())
		{
			entry = (Entry)list.get(i2);
		}
		// The task runs 200 ms later and carries the menu as its token, so c can cancel it.
		long uptimeMillis = SystemClock.uptimeMillis() + 200L;
		CascadingMenuHoverTask runnable = new CascadingMenuHoverTask(this, entry, menuAction, menu2a, 0);
		handler.postAtTime(runnable, menu2a, uptimeMillis);
	}

	@Override
	public boolean m(MenuBuilder menu2)
	{
		// Always returns true, even when the window has no callback to notify.
		Window.Callback callback = ((WindowHolder)delegate).window.getCallback();
		if (callback != null)
		{
			callback.onMenuOpened(108, menu2);
		}
		return true;
	}

	public void writeGroup(int i, Object obj, MessageSchema dz)
	{
		// Writes the message as a protobuf group: a call with 3 (start group) and a call with 4
		// (end group) around the body, which the schema writes into output.a.
		ProtobufOutput output = (ProtobufOutput)delegate;
		ProtobufMessage message = (ProtobufMessage)obj;

		output.B(i, 3);
		dz.g(message, output.a);
		output.B(i, 4);
	}

	@Override
	public String toString()
	{
		switch (kind)
		{
			// Only the kind-1 instance, DEFAULT_BINDING, has a custom name.
			case 1:
				return "Bradford";
			default:
				return super.toString();
		}
	}

	@Override
	public void onMenuModeChange(MenuBuilder menu2)
	{
		// Forwarded only when the action menu view has a listener set.
		MenuActionListener menuActionListener = ((ActionMenuView)delegate).C;
		if (menuActionListener != null)
		{
			menuActionListener.onMenuModeChange(menu2);
		}
	}

	@Override
	public Object z0()
	{
		// For a parameterized type such as EnumMap<Color, String>, this builds new
		// EnumMap(Color.class); a raw type or a non-class first argument goes to uf0.l and returns
		// null.
		Type type = (Type)delegate;

		if (type instanceof ParameterizedType)
		{
			Type type2 = ((ParameterizedType)type).getActualTypeArguments()[0];
			if (type2 instanceof Class)
			{
				return new EnumMap((Class)type2);
			}
			uf0.l("Invalid EnumMap type: ", type);
			return null;
		}
		else
		{
			uf0.l("Invalid EnumMap type: ", type);
			return null;
		}
	}

	/**
	 * Sets only the kind; delegate stays null.
	 */
	public ActivitySplashBinding(int i, boolean b)
	{
		kind = i;
	}

	public ActivitySplashBinding(int i, Object value)
	{
		kind = i;
		delegate = value;
	}

	/**
	 * Kind 4; only the ImageView becomes the delegate.
	 */
	public ActivitySplashBinding(ConstraintLayout x, ImageView view)
	{
		super();
		kind = 4;
		delegate = view;
	}

	/**
	 * Kind 11; the delegate is a new AtomicBoolean holding the given flag.
	 */
	public ActivitySplashBinding(boolean z)
	{
		this.kind = 11;
		delegate = new AtomicBoolean(z);
	}

	public ActivitySplashBinding(int i)
	{
		kind = i;
		switch (i)
		{
			// An ordered work pool running on a direct executor.
			case 23:
				DirectExecutor runner = new DirectExecutor(2);
				OrderedWorkPool pool = new OrderedWorkPool(runner);
				delegate = pool;
				break;
			// Reed-Solomon holder over the Data Matrix GF(256) field; decode needs this instance.
			case 28:
				GenericGF field = GenericGF.DATA_MATRIX_FIELD_256;
				delegate = new WrapperHolder(field);
				break;
			default:
				ProtobufRegistry protobuf = ProtobufRegistry.c;

				MessageInfoFactory ez4Var;
				try
				{
					// The descriptor factory is looked up by name; any failure to load it or call
					// getInstance falls back to REGISTRY.
					Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");

					Method method = cls.getDeclaredMethod("getInstance");
					ez4Var = (MessageInfoFactory)method.invoke(null);
				}
				catch (Exception e)
				{
					ez4Var = REGISTRY;
				}
				// RegistryFactory.GENERATED comes first in the composite's array, ahead of the
				// looked-up factory.
				MessageInfoFactory[] ez4s = { RegistryFactory.GENERATED, ez4Var };

				CompositeMessageInfoFactory hm4 = new CompositeMessageInfoFactory();
				hm4.a = ez4s;

				Charset charset = ProtobufInternal.a;

				delegate = hm4;

				break;
		}
	}

	/**
	 * Throws the given Throwable as is, checked or not; it never returns normally, and the return
	 * type only lets callers write throw sneakyThrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
