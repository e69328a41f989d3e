package com.garsavel.lawsapp.util

import com.garsavel.lawsapp.app.BOOKMARK_SCOPE
import com.garsavel.lawsapp.data.model.Bookmark
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.ui.repository.BookmarkRepository
import com.garsavel.lawsapp.ui.repository.LawsRepository
import java.util.Date
import java.util.UUID

object BookmarkUtil {
    suspend fun bookmarkMigration(
        lawsRepository: LawsRepository,
        bookmarkRepository: BookmarkRepository
    ) {
        try {
            // Clears the flag before the loop, so iExtra3 = 1 afterwards marks only bookmarks
            // matched in this run.
            bookmarkRepository.resetIExtra3ToZero()

            val existingRecords = bookmarkRepository.getAllBookmarksForMigration(BOOKMARK_SCOPE.SECTION.value)
            // A null or empty list skips the loop but still reaches deleteNonMigratedRecords
            // below.
            if (!existingRecords.isNullOrEmpty()) {

                existingRecords.forEach { res ->
                    val matchedSectionZSection = getSectionForBookmarkMigration(res, lawsRepository)
                    // A section counts only with zCORDER > 0; an unmatched bookmark keeps iExtra3
                    // at its reset value.
                    if (matchedSectionZSection != null && matchedSectionZSection.ZCORDER > 0) {
                        // Update existing record
                        val titleStepOne = getTitleStepOneForBookMark(matchedSectionZSection.ZSEC1)
                        res.apply {
                            aLawName = titleStepOne
                            cOrder = matchedSectionZSection.ZCORDER
                            cOrderStepOne = matchedSectionZSection.ZSEC1?.ZCORDER ?: 0
                            dIndex = matchedSectionZSection.ZDSECINDEX
                            eTitle = matchedSectionZSection.ZECODETITLE
                            fDesc = matchedSectionZSection.ZFCODEDESC
                            zzHS = matchedSectionZSection.ZZHS
                            iExtra3 = 1
                            gCatg = BOOKMARK_SCOPE.SECTION.value
                            dateAdded =
                                Date().time // Use current timestamp
                        }
                        bookmarkRepository.updateBookmark(res)
                        println("Bookmark Updated")
                    }
                }
            }
            // Runs only after every update; an exception earlier skips it, because the catch below
            // swallows it.
            bookmarkRepository.deleteNonMigratedRecords()
        } catch (e: Exception) {
            println("Bookmark migration failed - ${e.localizedMessage}")
        }
    }

    // Looks the section up by HS code, then by index and description, then by index alone
    fun getSectionForBookmarkMigration(bookmark: Bookmark, lawsRepository: LawsRepository): ZSECTIONLAW? {
        // A null zzHS skips the HS lookup and goes straight to the index queries.
        val zsecZHsCode = bookmark.zzHS?.let {
            lawsRepository.fetchSectionByZZHS(it)
        }
        if (zsecZHsCode != null && zsecZHsCode.ZCORDER > 0) {
            return zsecZHsCode
        }

        // "--" takes the place of a null index or description, so the query always gets a non-null
        // argument.
        val zsecIndexDesc = lawsRepository.fetchSectionByIndexDesc(
            bookmark.cOrderStepOne,
            zDSECINDEX = bookmark.dIndex ?: "--",
            zFCODEDESC = bookmark.fDesc ?: "--"
        )
        if (zsecIndexDesc != null && zsecIndexDesc.ZCORDER > 0) {
            return zsecIndexDesc
        }

        val zsecIndex = lawsRepository.fetchSectionByIndex(
            bookmark.cOrderStepOne,
            zDSECINDEX = bookmark.dIndex ?: "--"
        )
        if (zsecIndex != null && zsecIndex.ZCORDER > 0) {
            return zsecIndex
        }

        // Never returns null; with no match a new ZSECTIONLAW() comes back, and callers rely on
        // their own zCORDER check.
        return ZSECTIONLAW()
    }

    /**
     * The four unnamed values fill, in order, the parameters declared right after iExtra3;
     * uid is a random UUID, so every built bookmark gets a distinct one.
     */
    fun buildBookmarkObj(zSec: ZSECTIONLAW): Bookmark {
        return Bookmark(
            aLawName = getTitleStepOneForBookMark(zSec.ZSEC1),
            cOrder = zSec.ZCORDER,
            cOrderStepOne = zSec.ZSEC1?.ZCORDER ?: 0,
            dIndex = zSec.ZDSECINDEX,
            eTitle = zSec.ZECODETITLE,
            fDesc = zSec.ZFCODEDESC,
            gCatg = BOOKMARK_SCOPE.SECTION.value,
            zzHS = zSec.ZZHS,
            iExtra1 = "",
            iExtra2 = "",
            iExtra3 = 1,
            0,
            "",
            "",
            0,
            dateAdded = Date().time,
            uid = UUID.randomUUID().toString(),
        )
    }

    /**
     * Example: "CIVIL CODE", "12", "GENERAL PART" gives "Civil Code 12 - General Part"; a null
     * step gives "".
     */
    fun getTitleStepOneForBookMark(zStep: ZSTEPONE?): String {
        return zStep?.let {
            "${it.ZGCATG.getCapitalizeWords()} ${it.ZECODETITLE} - ${it.ZFCODEDESC.getCapitalizeWords()}"
        } ?: ""
    }
}
