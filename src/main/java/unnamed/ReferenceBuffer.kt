package unnamed

import java.lang.ref.Reference

/** An array of references (weakly held entries awaiting cleanup). */
class ReferenceBuffer(@JvmField var references: Array<Reference<*>?>)
