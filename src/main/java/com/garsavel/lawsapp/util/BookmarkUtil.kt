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

                existingRecords.forEach { bookmark ->
                    val matchedSection = getSectionForBookmarkMigration(bookmark, lawsRepository)
                    // A section counts only with ZCORDER > 0; an unmatched bookmark keeps iExtra3
                    // at its reset value.
                    if (matchedSection != null && matchedSection.ZCORDER > 0) {
                        // Update existing record
                        bookmark.apply {
                            aLawName = getTitleStepOneForBookMark(matchedSection.ZSEC1)
                            cOrder = matchedSection.ZCORDER
                            cOrderStepOne = matchedSection.ZSEC1?.ZCORDER ?: 0
                            dIndex = matchedSection.ZDSECINDEX
                            eTitle = matchedSection.ZECODETITLE
                            fDesc = matchedSection.ZFCODEDESC
                            zzHS = matchedSection.ZZHS
                            iExtra3 = 1
                            gCatg = BOOKMARK_SCOPE.SECTION.value
                            dateAdded =
                                Date().time // Use current timestamp
                        }
                        bookmarkRepository.updateBookmark(bookmark)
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
        val sectionByHsCode = bookmark.zzHS?.let {
            lawsRepository.fetchSectionByZZHS(it)
        }
        if (sectionByHsCode != null && sectionByHsCode.ZCORDER > 0) {
            return sectionByHsCode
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
        // their own ZCORDER check.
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
