package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int borderAlpha = 0x7f020037;
        public static final int borderColor = 0x7f020038;
        public static final int borderLength = 0x7f020039;
        public static final int borderWidth = 0x7f02003a;
        public static final int cornerRadius = 0x7f020067;
        public static final int finderOffset = 0x7f020082;
        public static final int laserColor = 0x7f0200ad;
        public static final int laserEnabled = 0x7f0200ae;
        public static final int maskColor = 0x7f0200c5;
        public static final int roundedCorner = 0x7f0200e9;
        public static final int shouldScaleToFill = 0x7f0200f1;
        public static final int squaredFinder = 0x7f0200fe;
    }

    public static final class color {
        private color() {}

        public static final int viewfinder_border = 0x7f0400f9;
        public static final int viewfinder_laser = 0x7f0400fa;
        public static final int viewfinder_mask = 0x7f0400fb;
    }

    public static final class integer {
        private integer() {}

        public static final int viewfinder_border_length = 0x7f080006;
        public static final int viewfinder_border_width = 0x7f080007;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] BarcodeScannerView = {
            0x7f020037, 0x7f020038, 0x7f020039, 0x7f02003a,
            0x7f020067, 0x7f020082, 0x7f0200ad, 0x7f0200ae,
            0x7f0200c5, 0x7f0200e9, 0x7f0200f1, 0x7f0200fe
        };
        public static final int BarcodeScannerView_borderAlpha = 0x00000000;
        public static final int BarcodeScannerView_borderColor = 0x00000001;
        public static final int BarcodeScannerView_borderLength = 0x00000002;
        public static final int BarcodeScannerView_borderWidth = 0x00000003;
        public static final int BarcodeScannerView_cornerRadius = 0x00000004;
        public static final int BarcodeScannerView_finderOffset = 0x00000005;
        public static final int BarcodeScannerView_laserColor = 0x00000006;
        public static final int BarcodeScannerView_laserEnabled = 0x00000007;
        public static final int BarcodeScannerView_maskColor = 0x00000008;
        public static final int BarcodeScannerView_roundedCorner = 0x00000009;
        public static final int BarcodeScannerView_shouldScaleToFill = 0x0000000A;
        public static final int BarcodeScannerView_squaredFinder = 0x0000000B;
    }
}
