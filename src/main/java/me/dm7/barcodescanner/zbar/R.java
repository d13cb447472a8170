package me.dm7.barcodescanner.zbar;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int viewfinder_border = 2130968825;
        public static final int viewfinder_laser = 2130968826;
        public static final int viewfinder_mask = 2130968827;
    }

    public static final class integer {
        private integer() {}

        public static final int viewfinder_border_length = 2131230726;
        public static final int viewfinder_border_width = 2131230727;
    }
}
