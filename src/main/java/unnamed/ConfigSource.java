package unnamed;

/**
 * The analytics collector's initial config as set by the app: the custom data fields 1 to 31, the
 * ids, and the defaults a source's metadata falls back on (name, title, path, subtitle, live flag).
 */
public final class ConfigSource {
    public Object option01;
    public Object option02;
    public Object option03;
    public Object option04;
    public Object option05;
    public Object option06;
    public Object option07;
    public Object option08;
    public Object option09;
    public Object option10;
    public Object option11;
    public Object option12;
    public Object option13;
    public Object option14;
    public Object option15;
    public Object option16;
    public Object option17;
    public Object option18;
    public Object option19;
    public Object option20;
    public Object option21;
    public Object option22;
    public Object option23;
    public Object option24;
    public Object option25;
    public Object option26;
    public Object option27;
    public Object option28;
    public Object option29;
    public Object option30;
    public Object option31;
    public String optionId;
    public String optionExtra;
    public String nameOption;
    public String option26Str;
    public String subtitleOption;
    public Boolean option35Flag;
}
