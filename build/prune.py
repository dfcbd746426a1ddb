#!/usr/bin/env python3
"""Developer tool: finds the largest set of source files that compiles.

Starting from an exclude list (default build/excluded.txt), it compiles with Maven (the app's classes are deleted
before each round: classes left from an earlier round can hide a failure), adds every file that
the Kotlin compiler or javac reports an error in to the list, and repeats until the build compiles.
  python3 build/prune.py [--list build/excluded.txt] [--build-dir target-prune] [--start-empty]
--start-empty starts from no given file left out; --seed LIST starts from LIST. The list is written back in place, sorted.
"""
import argparse, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
HEADER = "# Files of the first commit left out of the build, one repo-relative path per line (see README).\n"


def read(path):
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}


def write(path, files):
    with open(path, "w") as f:
        f.write(HEADER + "".join(p + "\n" for p in sorted(files)))


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--list", default=os.path.join(ROOT, "build/excluded.txt"))
    ap.add_argument("--build-dir", default=os.path.join(ROOT, "target-prune"))
    ap.add_argument("--start-empty", action="store_true")
    ap.add_argument("--seed", help="start from this list instead (files that stay out whatever compiles)")
    ap.add_argument("--rounds", type=int, default=30)
    a = ap.parse_args()
    excluded = read(a.seed) if a.seed else set() if a.start_empty else read(a.list)
    mirror = {os.path.join(a.build_dir, "src/main"): "src/main/java", os.path.join(a.build_dir, "src/stubs"): "stubs/java"}
    pat = re.compile(r"(?:file://)?(" + "|".join(re.escape(m) for m in mirror) + r")/([^:\s\[]+\.(?:kt|java))")
    app_dirs = [d for d in os.listdir(os.path.join(ROOT, "src/main/java")) if d != "com"] + ["com/dratetia", "com/quaromex"]
    for n in range(a.rounds):
        write(a.list, excluded)
        for d in app_dirs:  # classes of an earlier round would hide a failure
            shutil.rmtree(os.path.join(a.build_dir, "classes", d), ignore_errors=True)
        r = subprocess.run(["mvn", "-B", "-o", "-q", "compile", f"-Dbuild.dir={a.build_dir}", f"-Dexclude.list={a.list}"],
                           cwd=ROOT, capture_output=True, text=True)
        out = r.stdout + r.stderr
        with open(os.path.join(a.build_dir, f"prune-round-{n}.log"), "w") as f:
            f.write(out)
        if r.returncode == 0:
            print(f"round {n}: compiles with {len(excluded)} files left out")
            return 0
        bad = {mirror[m] + "/" + p for m, p in pat.findall(out)}
        new = bad - excluded
        print(f"round {n}: {len(new)} more files with errors")
        if not new:
            sys.stdout.write(out[-4000:])
            return 1
        excluded |= new
    return 1


if __name__ == "__main__":
    sys.exit(main())
