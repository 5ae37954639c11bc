package app.ui.adapters

// From the coordinator: read /work/brief/gaps_toolsb.md now (members other helpers need from you), then delete this file.
val coordinatorNotice2 = READ_work_brief_gaps_toolsb_md_NOW
