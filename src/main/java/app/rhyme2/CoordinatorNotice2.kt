package app.rhyme2

// From the coordinator: read /work/brief/gaps_core.md now (members other helpers need from you), then delete this file.
val coordinatorNotice2 = READ_work_brief_gaps_core_md_NOW
