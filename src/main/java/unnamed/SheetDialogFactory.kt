package unnamed


/** Builds a sheet's dialog when first needed (kind 13: the member profile's member list sheet). */
class SheetDialogFactory(private val kind: Int, private val sheet: MemberListSheet) : () -> LoadingDialog2 {
    override fun invoke(): LoadingDialog2 = LoadingDialog2(sheet.context!!)
}
