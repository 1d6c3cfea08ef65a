package cl.evrerix.aseo;

public final class R {

    public static final class string {
        public static int app_name = 0x7f0e001e;
        public static int canal_avisos = 0x7f0e0026;
        public static int canal_avisos_desc = 0x7f0e0027;
        private string() {}
    }

    public static final class color {
        public static int morado = 0x7f05004c;
        public static int oro = 0x7f05004f;
        private color() {}
    }

    public static final class style {
        public static int Tema = 0x7f1000bc;
        private style() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0c0000;
        public static int ic_launcher_round = 0x7f0c0003;
        public static int ic_launcher_foreground = 0x7f0c0002;
        public static int ic_launcher_background = 0x7f0c0001;
        private mipmap() {}
    }

    public static final class drawable {
        public static int ic_aviso = 0x7f07006c;
        private drawable() {}
    }

    public static final class raw {
        public static int timbre = 0x7f0d0001;
        private raw() {}
    }

    private R() {}
}
