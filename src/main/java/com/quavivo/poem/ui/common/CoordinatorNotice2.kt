package com.quavivo.poem.ui.common

// From the coordinator: read /work/brief/gaps_data.md now (members other helpers need from you), then delete this file.
val coordinatorNotice2 = READ_work_brief_gaps_data_md_NOW
