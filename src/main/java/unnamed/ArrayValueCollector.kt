package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

/**
 * Collects the strings of a metadata array argument and, at its end, stores them in the header that the
 * wrapper builds: which 0 is "d1" (the data), 1 is "d2" (the strings).
 */
class ArrayValueCollector(private val wrapper: TaggedWrapper, private val which: Int) : AnnotationArrayArgumentVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) values.add(value)
    }

    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
    }

    override fun visitClassLiteral(value: ClassLiteralValue) {
    }

    override fun visitAnnotation(classId: ClassId): AnnotationArgumentVisitor? = null

    override fun visitEnd() {
        val header = wrapper.target as HeaderBuilder
        if (which == 0) header.data = values.toTypedArray() else header.strings = values.toTypedArray()
    }
}
