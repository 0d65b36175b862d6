/*
 * Holds one bead color together with an integer count, both set by the constructor.
 */
package tai.mengzhu.circle.entity;

public class BeadColorCount {
    public BeadColor bead;
    public int count;

    public BeadColorCount(BeadColor bead, int count) {
        this.bead = bead;
        this.count = count;
    }
}
