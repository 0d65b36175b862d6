package eventbus.generated;

/** The router a {@link model.core.base.holder.SourceNode} hands out. */
public class AdRouter {
}
