package com.milaVo;

public final class R {
    private R() {}

    public static final class xml {
        public static int anythink_bk_gdt_file_path = 2131951616;
        public static int anythink_bk_tt_file_path = 2131951617;
        public static int gdt_file_path = 2131951621;
        public static int pangle_file_paths = 2131951624;
        private xml() {}
    }

}
