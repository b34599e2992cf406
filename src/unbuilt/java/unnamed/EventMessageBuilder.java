/*
 * Edits a generated EventMessage2 held in the inherited instance field by forwarding each change
 * to a static helper on EventMessage2. Every setter, adder and clear method calls copyOnWrite
 * first, and only then casts instance and writes through it. The getters read instance directly
 * without that call. Arguments given as EntryBuilder or DetailsBuilder are turned into built Entry
 * or Details values before they are stored.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventMessageBuilder extends GeneratedBuilder
{
    public EventMessageBuilder(GeneratedMessage parent)
    {
        super(parent);
    }

    public final void setName(String name)
    {
        copyOnWrite();
        // The cast happens after copyOnWrite, because the static helper writes into whatever
        // object instance refers to at that moment; keep this order in any new setter.
        EventMessage2.setName((EventMessage2)instance, name);
    }

    public final void setFlags(int flags)
    {
        copyOnWrite();
        EventMessage2.setFlags((EventMessage2)instance, flags);
    }

    public final void setCode(long code)
    {
        copyOnWrite();
        EventMessage2.setCode((EventMessage2)instance, code);
    }

    public final void setCount(long count)
    {
        copyOnWrite();
        EventMessage2.setCount((EventMessage2)instance, count);
    }

    public final void setId(String id)
    {
        copyOnWrite();
        EventMessage2.setId((EventMessage2)instance, id);
    }

    public final void setSecondaryId(long id2)
    {
        copyOnWrite();
        EventMessage2.setSecondaryId((EventMessage2)instance, id2);
    }

    /**
     * Clearing a field is a change like any other, so it also calls copyOnWrite before
     * EventMessage2 resets it.
     */
    public final void clearCode()
    {
        copyOnWrite();
        EventMessage2.clearCode((EventMessage2)instance);
    }

    public final void updateDeviceModel()
    {
        String model = Build.MODEL;
        copyOnWrite();
        EventMessage2.updateDeviceModel((EventMessage2)instance);
    }

    public final void setTypeId(int id)
    {
        copyOnWrite();
        EventMessage2.setTypeId((EventMessage2)instance, id);
    }

    public final void setSessionId(long id)
    {
        copyOnWrite();
        EventMessage2.setSessionId((EventMessage2)instance, id);
    }

    public final void setLabel(String name)
    {
        copyOnWrite();
        EventMessage2.setLabel((EventMessage2)instance, name);
    }

    public final void clearCount()
    {
        copyOnWrite();
        EventMessage2.clearCount((EventMessage2)instance);
    }

    public final void setPackageName(String name)
    {
        copyOnWrite();
        EventMessage2.setPackageName((EventMessage2)instance, name);
    }

    public final void setTitle(String title)
    {
        copyOnWrite();
        EventMessage2.setTitle((EventMessage2)instance, title);
    }

    public final void clearTitle()
    {
        copyOnWrite();
        EventMessage2.clearTitle((EventMessage2)instance);
    }

    public final void clearSize()
    {
        copyOnWrite();
        EventMessage2.clearSize((EventMessage2)instance);
    }

    public final void clearTime()
    {
        copyOnWrite();
        EventMessage2.clearTime((EventMessage2)instance);
    }

    public final void setCountryCode(String code)
    {
        copyOnWrite();
        EventMessage2.setCountryCode((EventMessage2)instance, code);
    }

    public final void setInstallId(String id)
    {
        copyOnWrite();
        EventMessage2.setInstallId((EventMessage2)instance, id);
    }

    public final void clearLabel()
    {
        copyOnWrite();
        EventMessage2.clearLabel((EventMessage2)instance);
    }

    public final void setTime(String time)
    {
        copyOnWrite();
        EventMessage2.setTime((EventMessage2)instance, time);
    }

    public final String getIdentifier()
    {
        // Reads instance directly and does not call copyOnWrite, so the value reflects every edit
        // made through this builder so far.
        return ((EventMessage2)instance).getIdentifier();
    }

    /**
     * value.build() runs during this call, so the entry stored is whatever that builder holds now;
     * the int is passed on unchanged as the first argument.
     */
    public final void setEntry(int name, EntryBuilder value)
    {
        copyOnWrite();
        EventMessage2.setEntry((EventMessage2)instance, name, (Entry)value.build());
    }

    /**
     * Same as the builder overload, except that it takes an Entry that has already been built.
     */
    public final void setEntry(int level, Entry code)
    {
        copyOnWrite();
        EventMessage2.setEntry((EventMessage2)instance, level, code);
    }

    public final void setSource(SourceInfo errorCode)
    {
        copyOnWrite();
        EventMessage2.setSource((EventMessage2)instance, errorCode);
    }

    /**
     * The builder is built first, and EventMessage2.addEntry then appends the resulting Entry.
     */
    public final void addEntry(EntryBuilder cause)
    {
        copyOnWrite();
        EventMessage2.addEntry((EventMessage2)instance, (Entry)cause.build());
    }

    /**
     * Stores the Details produced by message.build() at the time of this call.
     */
    public final void setDetails(DetailsBuilder message)
    {
        copyOnWrite();
        EventMessage2.setDetails((EventMessage2)instance, (Details)message.build());
    }

    public final void setEnabled(boolean status)
    {
        copyOnWrite();
        EventMessage2.setEnabled((EventMessage2)instance, status);
    }

    public final void setAppName(String name)
    {
        copyOnWrite();
        EventMessage2.setAppName((EventMessage2)instance, name);
    }

    /**
     * Returns an unmodifiable view, so callers cannot change the entries through it; use addEntry
     * or setEntry for that.
     */
    public final List getEntries()
    {
        return Collections.unmodifiableList(((EventMessage2)instance).getEntriesList());
    }

    public final void setItemCount(int count)
    {
        copyOnWrite();
        EventMessage2.setItemCount((EventMessage2)instance, count);
    }

    public final void setVersionName(String name)
    {
        copyOnWrite();
        EventMessage2.setVersionName((EventMessage2)instance, name);
    }

    /**
     * Reads the count straight from instance, with no copy.
     */
    public final int getItemCount()
    {
        return ((EventMessage2)instance).getItemCount();
    }

    public final void setStartTime(long m)
    {
        copyOnWrite();
        EventMessage2.setStartTime((EventMessage2)instance, m);
    }

    public final void setInfo(String info)
    {
        copyOnWrite();
        EventMessage2.setInfo((EventMessage2)instance, info);
    }

    /**
     * The whole list is handed to EventMessage2.addAllResults in a single call, after one
     * copyOnWrite.
     */
    public final void addAllResults(ArrayList results)
    {
        copyOnWrite();
        EventMessage2.addAllResults((EventMessage2)instance, results);
    }

    public final void setActive(boolean status)
    {
        copyOnWrite();
        EventMessage2.setActive((EventMessage2)instance, status);
    }

    public final void setStatusCode(int id)
    {
        copyOnWrite();
        EventMessage2.setStatusCode((EventMessage2)instance, id);
    }

    public final void setSize(long size)
    {
        copyOnWrite();
        EventMessage2.setSize((EventMessage2)instance, size);
    }

    public final void setSourceName(String name)
    {
        copyOnWrite();
        EventMessage2.setSourceName((EventMessage2)instance, name);
    }

    public final void setLength(int len)
    {
        copyOnWrite();
        EventMessage2.setLength((EventMessage2)instance, len);
    }
}
