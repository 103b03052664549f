package cylanor.my.distributor.tracker;

/**
 * Each id names a bindable variable or property. 0 (_all) means every property at once, so real
 * ids start at 1.
 */
public class BR {

    public static final int _all = 0;

    public static final int allow = 1;

    public static final int preview = 2;

    public static final int targetvm = 3;

    public static final int handler = 4;

    public static final int history = 5;

    public static final int list = 6;

    public static final int login = 7;

    public static final int addEmp = 8;

    public static final int todayVM = 9;

    public static final int vmhistory = 10;

    public static final int vm = 11;

    public static final int listvm = 12;

    public static final int attendance = 13;

    public static final int mapvm = 14;
}
