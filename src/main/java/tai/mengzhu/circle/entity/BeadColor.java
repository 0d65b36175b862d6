package tai.mengzhu.circle.entity;

/**
 * 拼豆颜色条目。
 */
public class BeadColor {

    /** 品牌内部编号，如 "A-01" */
    public String code;

    /** 中文名称，如 "白色" */
    public String name;

    /** 颜色整型值，hex 取其低 24 位 */
    public int rgb;

    /** Hex 字符串，如 "#FFFFFF" */
    public String hex;

    /** 品牌：国产A / 国产B / 进口M */
    public String brand;

    public BeadColor() {}

    public BeadColor(String code, String name, int rgb, String brand) {
        this.code = code;
        this.name = name;
        this.rgb  = rgb;
        // Alpha is masked off so hex always has six digits; e.g. rgb 0xFFFF6B35 gives "#FF6B35".
        this.hex  = String.format("#%06X", rgb & 0xFFFFFF);
        this.brand = brand;
    }
}
